package app.accounts;

/** The search list's fixed items (composable singletons): its title, its hint and the loading line. */
public final class SectionContents {
    private SectionContents() {
    }

    public static final app.lambdas.ComposableBlock top = new app.lambdas.ComposableBlock(-1190253017, new Content(0), false);
    public static final app.lambdas.ComposableBlock middle = new app.lambdas.ComposableBlock(1305416950, new Content(1), false);
    public static final app.lambdas.ComposableBlock loading = new app.lambdas.ComposableBlock(-492880201, new Content(2), false);

    /** The three items' bodies, by kind. */
    static final class Content implements functions.ComposeFunction3 {
        final int kind;

        Content(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            androidx.compose.runtime.Composer composer = N.p_2.real(obj2);
            switch (this.kind) {
                case 0:
                    app.screens.BrowseViews.TextLineView("Recherche", 26, false, composer, 0);
                    break;
                case 1:
                    app.screens.BrowseViews.TextLineView("Chaînes, films et séries : tapez un nom, puis cliquez sur un résultat pour le choisir et une seconde fois pour l'ouvrir.", 14, true, composer, 0);
                    break;
                default:
                    app.screens.BrowseViews.BrowseLoading(composer, 0);
                    break;
            }
            return core.Unit.INSTANCE;
        }
    }
}
