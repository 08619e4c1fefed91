/*
 * Starts catch-up playback of a past EPG program on a channel when invoked. It does so only while
 * data.Analytics.activeStream holds an account. It builds the stream URL from that account, the
 * channel id and the program, then hands it to PlayerLauncher with a display title and a resume
 * key.
 */
package app.accounts;

import android.content.Context;
import app.data.EpgProgram;

import com.evbelio.tv.player.PlayerActivity;

public final class CatchupDownloadAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final app.model.Channel channel;
    public final EpgProgram program;

    public CatchupDownloadAction(Context p1Context, app.model.Channel p2Channel, EpgProgram p3Program) {
        this.context = p1Context;
        this.channel = p2Channel;
        this.program = p3Program;
    }

    @Override
    public final Object invoke() {
        app.model.Channel ch;
        EpgProgram prog;
        String title;
        app.model.Account si = data.Analytics.activeStream;
        // With no active account the action does nothing and still returns Unit.
        if (si != null) {
            int playerMode = PlayerActivity.DEFAULT_MODE;
            model.CatchupUrls catchupUrls = model.CatchupUrls.INSTANCE;
            ch = this.channel;
            prog = this.program;
            String url = model.CatchupUrls.build(si, ch.id, prog);
            title = ch.name + " – " + prog.title;
            // Example: channel id 7 and startTime 1000 give the key "catchup_7_1000", so each
            // airing of a program gets its own key.
            String catchupKey = "catchup_" + ch.id + "_" + prog.startTime;
            app.launch.PlayerLauncher.startPlayback(this.context, url, title, catchupKey, 0L,
                    ch.logoUrl,
                    32);
        }
        return kotlin.Unit.INSTANCE;
    }
}
