package C1;

/** tasks.ActivityTask under its obfuscated name (kind 20: the channel list's auto-hide). */
public final class b_2 extends tasks.ActivityTask {
    public b_2(int kind, Object owner) {
        super(kind, owner);
    }
}
