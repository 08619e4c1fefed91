/*
 * Click action that builds one CatchupDownloadAction for the context, channel and program at
 * construction, then delegates each invocation to it and returns its result.
 */
package app.accounts;

import android.content.Context;
import app.data.EpgProgram;

public final class OpenReplayAction implements kotlin.jvm.functions.Function0 {
    public final CatchupDownloadAction action;

    public OpenReplayAction(Context context, app.model.Channel channel, EpgProgram program) {
        this.action = new CatchupDownloadAction(context, channel, program);
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
