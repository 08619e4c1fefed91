package model;

public final class Category extends app.model.ChannelItem {
    public Category(String id, String title, String subtitle) {
        super(id, title, subtitle);
    }
}
