package C1;

public final class b_2 extends tasks.ActivityTask {
    public b_2(int kind, Object owner) {
        super(kind, owner);
    }
}
