package tasks;

public final class ProgressTask extends ActivityTask {
    public ProgressTask(int kind, Object owner) {
        super(kind, owner);
    }
}
