/*
 * Draws a label and value row through AccountViews.LabeledValue in a restart group, skipping it
 * when label, value and modifier are unchanged. It registers a CompositeLambda with those
 * arguments for recomposition.
 */
package app.accounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.player.state.CompositeLambda;

public final class TextViews {
    private TextViews() {}

    public static void labeledValue(String label, String value, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1455312190);
        int n = changed;
        // Equality checks use composer.changed, so a new but equal string counts as unchanged.
        if ((changed & 6) == 0) n |= composer.changed(label) ? 4 : 2;
        if ((changed & 48) == 0) n |= composer.changed(value) ? 32 : 16;
        if ((changed & 384) == 0) n |= composer.changed(modifier) ? 256 : 128;
        if ((n & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AccountViews.LabeledValue(label, value, modifier, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CompositeLambda(label, value, modifier, changed));
        }
    }
}
