package app.player.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.accounts.ChannelItemViews;
import app.model.ChannelCategory;
import app.player.screen.PlayerScreen;
import app.util.MathUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls one of three content functions chosen by kind. Any kind other than 0 or 1 takes the
 * ChannelCategory branch, so content must match the kind or the cast fails when j runs.
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object content;
    public final boolean flag;

    public DispatchLambda(Object content, boolean flag, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.flag = flag;
    }

    /**
     * This constructor always sets kind 1, so content must be a Function1.
     */
    public DispatchLambda(boolean flag, Function1 content, int i) {
        this.kind = 1;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                PlayerScreen.playerPanel((PlayerUiState2) content, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            case 1:
                MathUtils.toggleRow(flag, (Function1) content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            default:
                ChannelItemViews.selectableItem((ChannelCategory) content, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
        }
    }
}
