package app.accounts;

public abstract sealed class Entry extends EpgListEntry permits EpgHeaderEntry, TimedEntry {
    Entry() {
    }
}
