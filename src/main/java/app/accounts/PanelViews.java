/*
 * Lays out two composable lambdas through BrowseViews.TwoPaneView in a restart group. It then
 * registers a ComposeLambdaRouter holding the caller's flags and both lambdas for recomposition,
 * and makes no skip check.
 */
package app.accounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

public final class PanelViews {
    public static void twoPane(ComposableLambda first, ComposableLambda second, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-583712209);
        app.screens.BrowseViews.TwoPaneView((Function2) first, (Function2) second, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(new app.player.state.ComposeLambdaRouter(changed, 3, first, second));
    }
}
