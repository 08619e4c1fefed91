package app.accounts;

import android.content.Context;

/**
 * The guide's replay click under the name SettingsListRenderer uses: CatchupDownloadAction for the
 * same channel and programme (every channel is made as a model.Channel and every programme as a
 * model.Program).
 */
public final class OpenReplayAction implements D3.a_2 {
    public final CatchupDownloadAction action;

    public OpenReplayAction(Context context, app.data.Channel channel, app.data.EpgProgram program) {
        this.action = new CatchupDownloadAction(context, (model.Channel) channel, (model.Program) program);
    }

    @Override
    public final Object a() {
        return action.invoke();
    }
}
