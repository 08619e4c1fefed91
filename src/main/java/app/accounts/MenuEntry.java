/*
 * Playlist item carrying a menu section type and its title, both also passed to the superclass.
 */
package app.accounts;

public class MenuEntry extends app.core.PlaylistItem {
    public final NotificationType type;
    public final String title;

    public MenuEntry(NotificationType type, String title) {
        super(type, title);
        this.type = type;
        this.title = title;
    }
}
