package app.layout;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.spacedBy's result (HorizontalOrVertical) under an invented name: a w.e_2. */
public final class SpacedArrangement extends w.e_2 {
    public SpacedArrangement(Arrangement.HorizontalOrVertical real) { super(real); }
}
