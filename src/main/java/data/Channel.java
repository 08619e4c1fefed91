package data;

/**
 * The concrete channel (see app.model.Channel): every channel is made under this name, so it is
 * also an app.model.Channel, app.api.Channel, app.data.Channel and model.Channel.
 */
public final class Channel extends model.Channel {
    /** A channel known only by id and name, such as the player's one-channel placeholder. */
    public Channel(int id, String name) {
        this(id, name, 0, "", "", null, false, 0, -1);
    }

    public Channel(int id, String name, int number, String groupId, String epgId, String logo,
                   boolean archive, int archiveDays, int index) {
        super(id, name, number, groupId, epgId, logo, archive, archiveDays, index);
    }
}
