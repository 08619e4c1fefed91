package w;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.HorizontalOrVertical under its obfuscated name. */
public class e_2 extends L_2 {
    public e_2(Arrangement.HorizontalOrVertical real) { super(real); }

    public Arrangement.HorizontalOrVertical both() { return (Arrangement.HorizontalOrVertical) real; }
}
