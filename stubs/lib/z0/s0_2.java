package z0;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/** ViewCompositionStrategy under its obfuscated name. */
public interface s0_2 extends ViewCompositionStrategy {
    s0_2 j = view -> ViewCompositionStrategy.Companion.getDefault().installFor(view);
}
