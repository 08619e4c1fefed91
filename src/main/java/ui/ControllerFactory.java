/*
 * A single class that serves as several Kotlin function objects for a VlcPlayerActivity, chosen by
 * arity and kind. The no-argument invoke with kind 0 builds a ChannelListController from the
 * activity's UI state, lifecycle scope and handler. It passes a kind-2 instance as that
 * controller's callback. Any other kind shows the info overlay. The one-argument invoke switches
 * channel by a delta, whatever the kind. The two-argument invoke installs a new channel list and
 * position, then shows and plays the chosen channel.
 */
package ui;

import com.evbelio.tv.player.VlcPlayerActivity;

import app.model.Channel;
import app.player.state.ChannelListController;

import java.util.List;
import kotlin.Unit;

public final class ControllerFactory implements kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function2 {
    public final int kind;
    public final VlcPlayerActivity activity;

    public ControllerFactory(VlcPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        VlcPlayerActivity act = activity;
        switch (kind) {
            case 0: {
                return new ChannelListController(
                        act.uiState,
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(act),
                        act.handler,
                        new ControllerFactory(act, 2)
                );
            }
            default: {
                act.showInfo();
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object delta) {
        // The delta arrives boxed as a Number and is unboxed to an int before the switch.
        activity.switchChannel(((Number) delta).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object items, Object index) {
        VlcPlayerActivity act = activity;
        List list = (List) items;
        int idx = ((Number) index).intValue();
        act.channels = list;
        act.currentIndex = idx;
        // Retries are reset before playback starts, so the newly chosen channel starts with a
        // fresh retry count.
        act.retryCount = 0;
        // idx must be a valid index into list, otherwise get throws before anything plays.
        act.showChannel((Channel) list.get(idx));
        act.playCurrentChannel();
        return Unit.INSTANCE;
    }
}
