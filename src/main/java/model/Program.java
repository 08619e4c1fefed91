package model;

public final class Program extends app.data.EpgProgram {
    public Program(int channelId, String title, String description, long startMillis, long endMillis,
                   boolean hasArchive) {
        super(channelId, title, description, startMillis, endMillis, hasArchive);
    }
}
