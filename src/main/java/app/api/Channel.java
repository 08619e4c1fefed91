package app.api;

public abstract class Channel extends app.model.Channel {
    protected Channel(int id, String name, int number, String groupId, String epgId, String logo,
                      boolean archive, int archiveDays, int index) {
        super(id, name, number, groupId, epgId, logo, archive, archiveDays, index);
    }
}
