package app.accounts;

public final class PanelViews {
    public static void twoPane(V.a_2 first, V.a_2 second, N.p_2 composer, int changed) {
        N.p_2 c = composer.S(-583712209);
        app.screens.BrowseViews.TwoPaneView(first, second, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) scope.d = new app.player.state.ComposeLambdaRouter(changed, 3, first, second);
    }
}
