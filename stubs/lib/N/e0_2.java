package N;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** MutableIntState (mutableIntStateOf) under its obfuscated name; also runtime.MutableIntState. */
public class e0_2 extends SnapshotMutableIntStateImpl implements runtime.MutableIntState {
    public e0_2(int value) { super(value); }

    /** getIntValue */
    public final int g() { return getIntValue(); }

    /** setIntValue */
    public final void h(int value) { setIntValue(value); }

    /** MutableState<Integer>.value = v (javac wants it spelled out; the Kotlin default does the same). */
    @Override
    public void setValue(Integer value) { setIntValue(value); }
}
