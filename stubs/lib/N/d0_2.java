package N;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** MutableFloatState (mutableFloatStateOf) under its obfuscated name. */
public class d0_2 extends SnapshotMutableFloatStateImpl {
    public d0_2(float value) { super(value); }

    public final float g() { return getFloatValue(); }

    public final void h(float value) { setFloatValue(value); }

    @Override
    public void setValue(Float value) { setFloatValue(value); }
}
