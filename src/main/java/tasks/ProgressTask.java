package tasks;

/** tasks.ActivityTask under VlcPlayerActivity's name (kind 8: saves the on-demand progress). */
public final class ProgressTask extends ActivityTask {
    public ProgressTask(int kind, Object owner) {
        super(kind, owner);
    }
}
