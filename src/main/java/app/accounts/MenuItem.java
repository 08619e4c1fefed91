package app.accounts;

/** A home-menu entry (section and description) under the name MenuScreens and ClockScreen use. */
public final class MenuItem extends MenuEntry {
    public MenuItem(NotificationType type, String title) {
        super(type, title);
    }
}
