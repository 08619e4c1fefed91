package app.text;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight under an invented name. */
public final class FontWeights {

    public static final class Weight extends M0.k_2 {
        public Weight(FontWeight real) { super(real); }
    }

    public static final Weight HEADING = new Weight(M0.k_2.m.real);
}
