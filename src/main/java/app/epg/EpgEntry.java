package app.epg;

public final class EpgEntry extends model.ListEntry {
    public EpgEntry(String key, String title, String subtitle, String imageUrl, Object item) {
        super(key, title, subtitle, imageUrl, item);
    }
}
