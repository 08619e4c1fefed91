/*
 * Adapts a stored subject and argument into a two-argument Compose callback. invoke casts its
 * first argument to Composer, ignores the second, and forwards subject and argument to one screen
 * function picked by kind. Each call passes flags from RecomposeScopeImplKt.updateChangedFlags and
 * returns Unit.INSTANCE.
 */
package app.player.state;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.accounts.ChannelItemViews;
import app.accounts.PanelViews;
import app.accounts.PickerViews;
import app.accounts.ScaffoldHost;
import app.model.Channel;
import app.model.ChannelCategory;
import app.model.ChannelSection;
import app.model.ChannelSource;
import app.player.screen.PlayerScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind fixes the types of subject and argument. Kinds outside 0–5 use the default, which
 * needs a String subject and a Function0 argument.
 */
public final class ComposeLambdaRouter implements kotlin.jvm.functions.Function2 {
    /**
     * Read only in invoke, and fixed for the life of the object.
     */
    public final int kind;
    public final Object subject;
    public final Object argument;

    /**
     * The first int parameter is not stored, and only kind affects the result.
     */
    public ComposeLambdaRouter(int i, int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is never read, so only the Composer in obj matters.
        switch (kind) {
            case 0:
                // The subject must be a PlayerUiState2 and the argument a Modifier.
                PlayerScreen.playerOverlay((PlayerUiState2) subject, (Modifier) argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            case 1:
                PlayerScreen.actionButton((Function0) subject, (Modifier) argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            case 2:
                // Unlike the other branches, this one passes 385 to updateChangedFlags.
                PlayerScreen.channelEntry((Channel) subject, (Function0) argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
               return Unit.INSTANCE;
            case 3:
                Composer composer = (Composer) obj;
                // Both fields are cast to ComposableLambda, so this kind needs two composable
                // lambdas rather than a value and a callback.
                PanelViews.twoPane((ComposableLambda) subject, (ComposableLambda) argument, composer, RecomposeScopeImplKt.updateChangedFlags(55));
               return Unit.INSTANCE;
            case 4:
                ChannelItemViews.itemRow((ChannelCategory) subject, (Function0) argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            case 5:
                // The subject must be a ChannelSection and the argument a ChannelSource.
                ScaffoldHost.sectionContent((ChannelSection) subject, (ChannelSource) argument, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                PickerViews.pickerHeader((String) subject, (Function0) argument, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
               return Unit.INSTANCE;
        }
    }
}
