package w;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.HorizontalOrVertical (spacedBy's result) under its obfuscated name (app.layout.SpacedArrangement extends it). */
public class e_2 extends L_2 {
    public e_2(Arrangement.HorizontalOrVertical real) { super(real); }

    /** The real arrangement, for a horizontal use. */
    public Arrangement.HorizontalOrVertical both() { return (Arrangement.HorizontalOrVertical) real; }
}
