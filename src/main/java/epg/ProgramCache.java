package epg;

public class ProgramCache extends EpgCache {
    public static final ProgramCache INSTANCE = new ProgramCache();

    protected ProgramCache() {
    }
}
