package V3;

/** kotlinx.coroutines.sync.MutexImpl under its obfuscated name. */
public final class d_2 extends kotlinx.coroutines.sync.MutexImpl {
    public d_2(boolean locked) { super(locked); }

    public void e(Object owner) { unlock(owner); }
}
