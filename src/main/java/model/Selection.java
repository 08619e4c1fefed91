package model;

public abstract class Selection extends app.state.SearchResult {
    protected Selection(String key, String title, String subtitle, String imageUrl, Object item) {
        super(key, title, subtitle, imageUrl, item);
    }
}
