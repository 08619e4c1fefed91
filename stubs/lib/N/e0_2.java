package N;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** MutableIntState (mutableIntStateOf) under its obfuscated name. */
public class e0_2 extends SnapshotMutableIntStateImpl implements runtime.MutableIntState {
    public e0_2(int value) { super(value); }

    public final int g() { return getIntValue(); }

    public final void h(int value) { setIntValue(value); }

    @Override
    public void setValue(Integer value) { setIntValue(value); }
}
