/*
 * Provides three shared composable blocks for the search screen: a title, an explanatory line and
 * a loading indicator. Each is one SectionContents instance wrapped in a ComposableLambda with a
 * fixed key. The private constructor keeps these three the only instances.
 */
package app.accounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SectionContents implements kotlin.jvm.functions.Function3 {
    public static final ComposableLambda top = ComposableLambdaKt.composableLambdaInstance(-1190253017, false, new SectionContents(0));
    public static final ComposableLambda middle = ComposableLambdaKt.composableLambdaInstance(1305416950, false, new SectionContents(1));
    public static final ComposableLambda loading = ComposableLambdaKt.composableLambdaInstance(-492880201, false, new SectionContents(2));
    private final int kind;

    private SectionContents(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Composer c = (Composer) obj2;
        // Kind 2 draws the loading view. Kind 0 renders "Recherche" at 26 with false, and kind 1
        // renders the help text at 14 with true.
        if (kind == 2) app.screens.BrowseViews.BrowseLoading(c, 0);
        else app.screens.BrowseViews.TextLineView(kind == 0 ? "Recherche" : "Chaînes, films et séries : un clic choisit un résultat, un second l'ouvre.", kind == 0 ? 26 : 14, kind != 0, c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
