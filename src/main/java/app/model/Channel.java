package app.model;

import java.util.Objects;

/**
 * A live channel of the provider (an entry of get_live_streams). This is the one channel class:
 * app.api.Channel, app.data.Channel, model.Channel and data.Channel are thin subclasses, and every
 * value is made as data.Channel, so a channel is accepted under each of these names.
 * Two fields that hold one value under two names are filled from one constructor argument:
 * groupId/category, logo/logoUrl, archiveEnabled/hasArchive.
 */
public abstract class Channel {
    /** stream_id: the id used in stream URLs, EPG requests and favourites. */
    public final int id;
    public final String name;
    /** num: the channel number typed on the remote; 0 when the provider gives none. */
    public final int number;
    /** category_id of the channel's group ("" when unknown). */
    public final String groupId;
    public final String category;
    /** epg_channel_id ("" when the channel has no guide). */
    public final String epgId;
    /** stream_icon (null when the channel has no logo). */
    public final String logo;
    public final String logoUrl;
    /** tv_archive: the provider keeps past programmes for catch-up. */
    public final boolean archiveEnabled;
    public final boolean hasArchive;
    /** tv_archive_duration, in days. */
    public final int archiveDays;
    /** Position of the channel in the provider's full live list (-1 when not from that list). */
    public final int index;

    protected Channel(int id, String name, int number, String groupId, String epgId, String logo,
                      boolean archive, int archiveDays, int index) {
        this.id = id;
        this.name = name == null ? "" : name;
        this.number = number;
        this.groupId = groupId == null ? "" : groupId;
        this.category = this.groupId;
        this.epgId = epgId == null ? "" : epgId;
        this.logo = logo == null || logo.isEmpty() ? null : logo;
        this.logoUrl = this.logo;
        this.archiveEnabled = archive;
        this.hasArchive = archive;
        this.archiveDays = archiveDays;
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Channel)) return false;
        Channel c = (Channel) o;
        return id == c.id && number == c.number && archiveEnabled == c.archiveEnabled
                && archiveDays == c.archiveDays && index == c.index && name.equals(c.name)
                && groupId.equals(c.groupId) && epgId.equals(c.epgId) && Objects.equals(logo, c.logo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, number, groupId, epgId, logo, archiveEnabled, archiveDays, index);
    }

    @Override
    public String toString() {
        return "Channel(" + id + ", " + name + ")";
    }
}
