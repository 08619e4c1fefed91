/*
 * A deferred action bound to a PlayerActivity, with kind choosing what invoking it does. Kind 0
 * builds and returns a ChannelListController wired to the activity's uiState, lifecycle scope and
 * handler, with a ChannelSelectedLambda as its selection callback. Any other kind calls
 * showOverlay and returns Unit. Each kind-0 invoke creates a new controller.
 */
package app.player.state;

import com.evbelio.tv.player.PlayerActivity;

/**
 * PlayerInitLambda — kind 0 : crée le ChannelListController ;
 * autre kind : affiche l'overlay d'info de la chaîne.
 */
public final class PlayerInitLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PlayerActivity activity;

    public PlayerInitLambda(PlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PlayerActivity androidContext = activity;
        switch (kind) {
            case 0: {
                return new ChannelListController(
                        androidContext.uiState,
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(androidContext),
                        androidContext.handler,
                        new ChannelSelectedLambda(2, androidContext)
                );
            }
            default: {
                androidContext.showOverlay();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
