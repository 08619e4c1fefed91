/*
 * Immutable channel record with defaults for missing fields, alias fields that mirror others, and
 * value equality over the primary fields.
 */
package app.model;

import java.util.Objects;

public final class Channel {
    public final int id;
    public final String name;
    public final int number;
    public final String groupId;
    public final String category;
    public final String epgId;
    public final String logo;
    public final String logoUrl;
    public final boolean archiveEnabled;
    public final boolean hasArchive;
    public final int archiveDays;
    public final int index;

    public Channel(int id, String name) {
        // Defaults: number 0, empty group and EPG id, no logo, no archive, 0 archive days and
        // index -1.
        this(id, name, 0, "", "", null, false, 0, -1);
    }

    public Channel(int id, String name, int number, String groupId, String epgId, String logo,
                   boolean archive, int archiveDays, int index) {
        this.id = id;
        this.name = name == null ? "" : name;
        this.number = number;
        this.groupId = groupId == null ? "" : groupId;
        // category, logoUrl and hasArchive alias groupId, logo and archiveEnabled, so equals and
        // hashCode compare only the originals and stay consistent.
        this.category = this.groupId;
        this.epgId = epgId == null ? "" : epgId;
        // An empty logo is stored as null, so callers need test only for null before loading an
        // image.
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
        // Two channels with the same id but a different index or number are not equal.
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
