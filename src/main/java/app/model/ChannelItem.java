package app.model;

public abstract class ChannelItem extends ChannelCategory {
    protected ChannelItem(String id, String title, String subtitle) {
        super(id, title, subtitle);
    }
}
