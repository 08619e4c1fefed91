package model;

/** Thin name of app.model.Channel: the channel as the catch-up action and channel lists name it. */
public abstract class Channel extends app.data.Channel {
    protected Channel(int id, String name, int number, String groupId, String epgId, String logo,
                      boolean archive, int archiveDays, int index) {
        super(id, name, number, groupId, epgId, logo, archive, archiveDays, index);
    }
}
