package app.accounts;

/** Composable singletons for empty lists: placeholder, the text of a season without episodes. */
public final class EmptyContents {
    private EmptyContents() {
    }

    public static final app.lambdas.ComposableBlock placeholder = new app.lambdas.ComposableBlock(1477512405, new Placeholder(), false);

    static final class Placeholder implements functions.ComposeFunction3 {
        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            app.screens.BrowseViews.EmptyPlaceholderView("Aucun épisode dans cette saison.", N.p_2.real(obj2), 0);
            return core.Unit.INSTANCE;
        }
    }
}
