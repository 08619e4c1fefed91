package N;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

/** MutableLongState (mutableLongStateOf) under its obfuscated name. */
public class f0_2 extends SnapshotMutableLongStateImpl {
    public f0_2(long value) { super(value); }

    public final long g() { return getLongValue(); }

    public final void h(long value) { setLongValue(value); }

    @Override
    public void setValue(Long value) { setLongValue(value); }
}
