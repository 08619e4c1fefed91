package N;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

/** MutableLongState (mutableLongStateOf) under its obfuscated name. */
public class f0_2 extends SnapshotMutableLongStateImpl {
    public f0_2(long value) { super(value); }

    /** getLongValue */
    public final long g() { return getLongValue(); }

    /** setLongValue */
    public final void h(long value) { setLongValue(value); }

    /** MutableState<Long>.value = v (javac wants it spelled out; the Kotlin default does the same). */
    @Override
    public void setValue(Long value) { setLongValue(value); }
}
