package N;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** MutableFloatState (mutableFloatStateOf) under its obfuscated name. */
public class d0_2 extends SnapshotMutableFloatStateImpl {
    public d0_2(float value) { super(value); }

    /** getFloatValue */
    public final float g() { return getFloatValue(); }

    /** setFloatValue */
    public final void h(float value) { setFloatValue(value); }

    /** MutableState<Float>.value = v (javac wants it spelled out; the Kotlin default does the same). */
    @Override
    public void setValue(Float value) { setFloatValue(value); }
}
