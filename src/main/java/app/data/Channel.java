package app.data;

/** Thin name of app.model.Channel: the channel as the guide list (SettingsListRenderer) names it. */
public abstract class Channel extends app.api.Channel {
    protected Channel(int id, String name, int number, String groupId, String epgId, String logo,
                      boolean archive, int archiveDays, int index) {
        super(id, name, number, groupId, epgId, logo, archive, archiveDays, index);
    }
}
