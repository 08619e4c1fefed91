/*
 * Draws one episode item through BrowseViews.EpisodeItemView inside a Compose restart group, then
 * registers an ItemContent holding the same episode, tint, callback and caller flags for
 * recomposition.
 */
package app.accounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class EpisodeItems {
    public static void episodeItem(app.model.Episode episode, long tint, kotlin.jvm.functions.Function0 onAction, Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1702251383);
        app.screens.BrowseViews.EpisodeItemView(episode, tint, onAction, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(new ItemContent(episode, tint, onAction, changed));
    }
}
