package app.state;

import java.util.Objects;

public final class SearchResult {
    public final String key;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final Object item;

    public SearchResult(String key, String title, String subtitle, String imageUrl, Object item) {
        this.key = key;
        this.title = title == null ? "" : title;
        this.subtitle = subtitle == null ? "" : subtitle;
        this.imageUrl = imageUrl == null || imageUrl.isEmpty() ? null : imageUrl;
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchResult)) return false;
        SearchResult r = (SearchResult) o;
        return Objects.equals(key, r.key) && title.equals(r.title) && subtitle.equals(r.subtitle)
                && Objects.equals(imageUrl, r.imageUrl) && Objects.equals(item, r.item);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, subtitle, imageUrl, item);
    }
}
