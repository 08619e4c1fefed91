package app.accounts;

/** Thin name of EpgListEntry: an entry of a channel's guide list. */
public abstract sealed class Entry extends EpgListEntry permits EpgHeaderEntry, TimedEntry {
    Entry() {
    }
}
