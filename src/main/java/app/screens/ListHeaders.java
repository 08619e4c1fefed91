/*
 * Supplies a shared composable header: the static field holds the composable lambda, and invoke
 * draws the text "Catégories" at size 18 through BrowseViews.TextLineView, using only its second
 * argument as the Composer.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ListHeaders implements kotlin.jvm.functions.Function3 {
    public static final ComposableLambda header = ComposableLambdaKt.composableLambdaInstance(-340920433, false, new ListHeaders());

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        BrowseViews.TextLineView("Catégories", 18, false, (Composer) obj2, 0);
        return kotlin.Unit.INSTANCE;
    }
}
