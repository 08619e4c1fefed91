/*
 * A composable body that shows one line saying the season has no episodes, kept as a single shared
 * instance.
 */
package app.accounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EmptyContents implements kotlin.jvm.functions.Function3 {
    /**
     * Created once and shared; false marks the lambda as untracked, which fits a body with no
     * inputs.
     */
    public static final ComposableLambda placeholder = ComposableLambdaKt.composableLambdaInstance(1477512405, false, new EmptyContents());

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        app.screens.BrowseViews.TextLineView("Aucun épisode dans cette saison.", 15, true, (Composer) obj2, 0);
        return kotlin.Unit.INSTANCE;
    }
}
