package model;

/** Thin name of app.state.SearchResult: a card of a list. */
public abstract class ListEntry extends Selection {
    protected ListEntry(String key, String title, String subtitle, String imageUrl, Object item) {
        super(key, title, subtitle, imageUrl, item);
    }
}
