/*
 * A list entry that labels the start of one day in the grouped programme list.
 */
package app.accounts;

public final class EpgHeaderEntry extends EpgListEntry {
    public final String title;

    public EpgHeaderEntry(String title) {
        this.title = title;
    }
}
