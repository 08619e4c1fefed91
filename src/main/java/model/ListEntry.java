package model;

public abstract class ListEntry extends Selection {
    protected ListEntry(String key, String title, String subtitle, String imageUrl, Object item) {
        super(key, title, subtitle, imageUrl, item);
    }
}
