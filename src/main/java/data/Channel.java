package data;

public final class Channel extends model.Channel {
    public Channel(int id, String name) {
        this(id, name, 0, "", "", null, false, 0, -1);
    }

    public Channel(int id, String name, int number, String groupId, String epgId, String logo,
                   boolean archive, int archiveDays, int index) {
        super(id, name, number, groupId, epgId, logo, archive, archiveDays, index);
    }
}
