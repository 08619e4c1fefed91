package navigation;

/** The player back handler (activity.BackCallback) under its second name. */
public class BackPressCallback extends activity.BackCallback {
    public BackPressCallback(int kind, Object owner) {
        super(kind, owner);
    }
}
