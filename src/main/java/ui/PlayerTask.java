/*
 * Runs one of eight player actions on the activity, chosen by `kind` when the task is built, so
 * each task object always performs the same action. Kinds 1, 6 and the default branch report
 * connection trouble or recovery through `uiState.status`. Those branches stay quiet when the
 * activity is stopped, and the recovery branches also stay quiet when the player is already
 * playing. Kind 5 turns the typed digits into a channel jump.
 */
package ui;

import app.model.Channel;
import com.evbelio.tv.player.VlcPlayerActivity;

import java.util.List;

public final class PlayerTask implements Runnable {
    public final int kind;
    public final VlcPlayerActivity activity;

    public PlayerTask(VlcPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        VlcPlayerActivity act = activity;
        switch (kind) {
            case 0: {
                act.resumePlayback();
                return;
            }
            case 1: {
                // Acts only when playback is neither stopped on purpose nor running; a task that
                // finds the player playing does nothing.
                if (!act.isStopped && !act.player.isPlaying()) {
                    act.uiState.status.setValue("Flux bloqu\u00e9 \u2014 reconnexion\u2026");
                    act.resumePlayback();
                }
                return;
            }
            case 2: {
                act.uiState.infoVisible.setValue(false);
                return;
            }
            case 3: {
                act.playbackController.controlsVisible.setValue(false);
                return;
            }
            case 4: {
                act.playCurrentChannel();
                return;
            }
            case 5: {
                // The digits are read and cleared before parsing, so even input that matches
                // nothing starts the next entry empty.
                String typed = (String) act.uiState.digits.getValue();
                act.uiState.digits.setValue("");
                // Empty or non-numeric input gives null and ends the task; "007" parses to 7.
                Integer number = kotlin.text.StringsKt.toIntOrNull(typed);
                if (number == null) return;
                List channels = act.channels;
                // Linear scan: the first channel whose number equals the typed value wins, e.g.
                // typed "12" selects the first entry with number 12. Its index becomes current and
                // the retry count is reset before the channel is shown and played.
                for (int i = 0; i < channels.size(); i++) {
                    Channel ch = (Channel) channels.get(i);
                    if (ch.number == number.intValue()) {
                        act.currentIndex = i;
                        act.retryCount = 0;
                        act.showChannel(ch);
                        act.playCurrentChannel();
                        return;
                    }
                }
                return;
            }
            case 6: {
                if (!act.isStopped) act.uiState.status.setValue("Connexion r\u00e9seau perdue\u2026");
                return;
            }
            // Any `kind` other than 0 to 6 lands here. It restarts only a player that is not
            // stopped and not playing, and it clears retryCount first.
            default: {
                if (act.isStopped || act.player.isPlaying()) return;
                act.retryCount = 0;
                act.uiState.status.setValue("R\u00e9seau r\u00e9tabli \u2014 reprise\u2026");
                act.resumePlayback();
                return;
            }
        }
    }
}
