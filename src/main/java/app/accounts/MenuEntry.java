package app.accounts;

/**
 * One entry of the home menu: the section it opens (type, also the pair's first, the row's key)
 * and its description (title, also second). MenuItem is the same entry under the name the menu
 * list is built with.
 */
public class MenuEntry extends app.core.PlaylistItem {
    public final NotificationType type;
    public final String title;

    public MenuEntry(NotificationType type, String title) {
        super(type, title);
        this.type = type;
        this.title = title;
    }
}
