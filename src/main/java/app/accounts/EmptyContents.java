package app.accounts;

public final class EmptyContents implements kotlin.jvm.functions.Function3 {
    public static final app.lambdas.ComposableBlock placeholder = new app.lambdas.ComposableBlock(1477512405, new EmptyContents(), false);

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        app.screens.BrowseViews.TextLineView("Aucun épisode dans cette saison.", 15, true, N.p_2.real(obj2), 0);
        return kotlin.Unit.INSTANCE;
    }
}
