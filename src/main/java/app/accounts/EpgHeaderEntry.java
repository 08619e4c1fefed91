package app.accounts;

/** A day header of a channel's guide list. */
public final class EpgHeaderEntry extends Entry {
    public final String title;

    public EpgHeaderEntry(String title) {
        this.title = title;
    }
}
