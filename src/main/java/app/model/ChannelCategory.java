package app.model;

import java.util.Objects;

/**
 * A category of the provider's catalogue (category_id, category_name), or any titled group the
 * lists show. This is the one category class: ChannelItem and model.Category are thin names, and
 * every value is made as model.Category.
 */
public abstract class ChannelCategory {
    /** category_id (a string in the provider's API). */
    public final String id;
    public final String title;
    /** Second line of a category cell, such as "12 chaînes" ("" when none). */
    public final String subtitle;

    protected ChannelCategory(String id, String title, String subtitle) {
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
