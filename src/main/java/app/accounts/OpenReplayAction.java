package app.accounts;

import android.content.Context;

public final class OpenReplayAction implements kotlin.jvm.functions.Function0 {
    public final CatchupDownloadAction action;

    public OpenReplayAction(Context context, app.model.Channel channel, app.data.EpgProgram program) {
        this.action = new CatchupDownloadAction(context, channel, (model.Program) program);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
