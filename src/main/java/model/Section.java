/*
 * Immutable title and subtitle pair; the constructor turns null arguments into empty strings.
 */
package model;

public final class Section {
    public final String title;
    public final String subtitle;

    public Section(String title, String subtitle) {
        this.title = title == null ? "" : title;
        this.subtitle = subtitle == null ? "" : subtitle;
    }
}
