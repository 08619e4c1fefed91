package model;

/** Thin name of app.state.SearchResult: the selected card of a list. */
public abstract class Selection extends app.state.SearchResult {
    protected Selection(String key, String title, String subtitle, String imageUrl, Object item) {
        super(key, title, subtitle, imageUrl, item);
    }
}
