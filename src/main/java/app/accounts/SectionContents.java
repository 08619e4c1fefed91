package app.accounts;

public final class SectionContents implements kotlin.jvm.functions.Function3 {
    public static final app.lambdas.ComposableBlock top = new app.lambdas.ComposableBlock(-1190253017, new SectionContents(0), false);
    public static final app.lambdas.ComposableBlock middle = new app.lambdas.ComposableBlock(1305416950, new SectionContents(1), false);
    public static final app.lambdas.ComposableBlock loading = new app.lambdas.ComposableBlock(-492880201, new SectionContents(2), false);
    private final int kind;

    private SectionContents(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.runtime.Composer c = N.p_2.real(obj2);
        if (kind == 2) app.screens.BrowseViews.BrowseLoading(c, 0);
        else app.screens.BrowseViews.TextLineView(kind == 0 ? "Recherche" : "Chaînes, films et séries : un clic choisit un résultat, un second l'ouvre.", kind == 0 ? 26 : 14, kind != 0, c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
