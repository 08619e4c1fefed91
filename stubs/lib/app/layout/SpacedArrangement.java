package app.layout;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.spacedBy's result under an invented name. */
public final class SpacedArrangement extends w.e_2 {
    public SpacedArrangement(Arrangement.HorizontalOrVertical real) { super(real); }
}
