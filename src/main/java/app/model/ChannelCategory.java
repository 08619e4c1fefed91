/*
 * Immutable category label with non-null id, title and subtitle and value equality over all three.
 */
package app.model;

import java.util.Objects;

public final class ChannelCategory {
    public final String id;
    public final String title;
    public final String subtitle;

    public ChannelCategory(String id, String title, String subtitle) {
        // Null parts become empty strings, so a category built with only a title, as the player
        // panel does, still compares and hashes without null checks.
        this.id = id == null ? "" : id;
        this.title = title == null ? "" : title;
        this.subtitle = subtitle == null ? "" : subtitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelCategory)) return false;
        ChannelCategory c = (ChannelCategory) o;
        return id.equals(c.id) && title.equals(c.title) && subtitle.equals(c.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, subtitle);
    }

    @Override
    public String toString() {
        return "Category(" + id + ", " + title + ")";
    }
}
