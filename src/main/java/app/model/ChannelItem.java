package app.model;

/** Thin name of ChannelCategory: a category as a selectable item, matched by id. */
public abstract class ChannelItem extends ChannelCategory {
    protected ChannelItem(String id, String title, String subtitle) {
        super(id, title, subtitle);
    }
}
