package app.accounts;

public final class EpgHeaderEntry extends Entry {
    public final String title;

    public EpgHeaderEntry(String title) {
        this.title = title;
    }
}
