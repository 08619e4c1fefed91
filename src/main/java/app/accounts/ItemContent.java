/*
 * Adapter that turns a (Composer, Integer) call into a call to EpisodeItems.episodeItem with the
 * stored episode, tint and action.
 */
package app.accounts;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.model.Episode;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    public final Episode channel;
    public final long tint;
    public final Function0 onAction;

    public ItemContent(Episode channel, long tint, Function0 onAction, int flags) {
        this.channel = channel;
        this.tint = tint;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed flags are derived from the constant 1, not from the Integer argument, which is
        // only checked for null by the getClass() call above.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        EpisodeItems.episodeItem(this.channel, this.tint, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
