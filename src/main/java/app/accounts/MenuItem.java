package app.accounts;

public final class MenuItem extends MenuEntry {
    public MenuItem(NotificationType type, String title) {
        super(type, title);
    }
}
