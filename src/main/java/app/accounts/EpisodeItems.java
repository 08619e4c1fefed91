package app.accounts;

public final class EpisodeItems {
    public static void episodeItem(app.model.Episode episode, long tint, kotlin.jvm.functions.Function0 onAction, app.runtime.Composer composer, int changed) {
        N.p_2 c = N.p_2.of(composer).S(-1702251383);
        app.screens.BrowseViews.EpisodeItemView(episode, tint, onAction, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) scope.d = new ItemContent(episode, tint, onAction, changed);
    }
}
