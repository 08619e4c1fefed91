package navigation;

public class BackPressCallback extends activity.BackCallback {
    public BackPressCallback(int kind, Object owner) {
        super(kind, owner);
    }
}
