/*
 * Reacts to media3 player errors and playback state changes. With type 0 it drives a
 * PlayerActivity's recovery: it cancels the pending stopTask and resumeTask on the activity's
 * handler. Unless the activity was stopped, it then checks connectivity and either waits for the
 * network, seeks back into a live stream, or schedules resumeTask with a growing delay while
 * counting attempts in retryCount. The ready state resets retryCount and awaitingNetwork, and
 * buffering arms stopTask for 15 s. Any other type only writes into a MutableState whether the
 * player is buffering.
 */
package app.player.state;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import app.model.Account;

import com.evbelio.tv.player.PlayerActivity;

import data.Analytics;

import playback.MediaPlayer2;

/** Player.Listener — only the error and playback state callbacks are overridden */
public final class PlayerEventListener implements Player.Listener {
    /**
     * Type 0 targets a PlayerActivity; other types target a MutableState, and their onPlayerError does
     * nothing.
     */
    public final int eventType;
    public final Object target;

    public PlayerEventListener(int type, Object target) {
        this.eventType = type;
        this.target = target;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        switch (this.eventType) {
            case 0: {
                PlayerActivity androidContext = (PlayerActivity) target;
                Handler handler = androidContext.handler;
                // Both pending tasks are removed first, so after this call at most one new
                // resumeTask post exists, the one scheduled below.
                handler.removeCallbacks(androidContext.stopTask);
                PlayerWatchdog retry = androidContext.resumeTask;
                handler.removeCallbacks(retry);
                // A stopped activity gets no retry, and its pending tasks stay cancelled.
                if (!androidContext.wasStopped) {
                    ConnectivityManager cm = androidContext.connectivityManager;
                    boolean connected;
                    // A missing ConnectivityManager counts as online, so the error goes to the
                    // retry logic; no active network, or one without capabilities, counts as
                    // offline.
                    if (cm == null) {
                        connected = true;
                    } else {
                        Network activeNetwork = cm.getActiveNetwork();
                        if (activeNetwork != null) {
                            NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
                            if (capabilities != null) {
                                connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                            } else {
                                connected = false;
                            }
                        } else {
                            connected = false;
                        }
                    }
                    PlayerUiState2 ui = androidContext.uiState;
                    if (!connected) {
                        // Offline case: resumeTask is scheduled once, in 10 s, and retryCount is
                        // not advanced.
                        androidContext.awaitingNetwork = true;
                        ui.statusMessage.setValue("Connexion perdue \u2014 reprise automatique d\u00e8s le retour du r\u00e9seau\u2026");
                        handler.postDelayed(retry, 10000L);
                    } else {
                        int code = error.errorCode;
                        // Codes 2000 to 2999, the I/O range in media3's PlaybackException, and
                        // code 1003 count as transient and are never given up on.
                        boolean ioError = 2000 <= code && code < 3000 || code == 1003;
                        boolean isLive = androidContext.isLive;
                        // Code 1002 is ERROR_CODE_BEHIND_LIVE_WINDOW. On a live stream it seeks
                        // within the current media item and prepares again, without counting an
                        // attempt or setting a status.
                        if (isLive && code == 1002) {
                            // direct sorti de la fenêtre live : on revient au bord du direct
                            MediaPlayer2 player = androidContext.player;
                            player.seekTo(player.getCurrentMediaItemIndex(), -9223372036854775807L, false);
                            androidContext.player.prepare();
                        } else {
                            int attempts = androidContext.retryCount + 1;
                            androidContext.retryCount = attempts;
                            // A non-live, non-I/O error gives up on the fifth attempt: retryCount
                            // reaches 5, the message is set, and nothing is scheduled.
                            if (!ioError && attempts > 4 && !isLive) {
                                ui.statusMessage.setValue("Lecture impossible : ce contenu n'est pas pris en charge.");
                            } else {
                                // toutes les 3 tentatives en direct, on alterne le format du flux
                                if (isLive && attempts % 3 == 0) {
                                    // The first toggle starts from the account's outputFormat, or
                                    // from m3u8 when there is none. Any value other than m3u8
                                    // switches to m3u8, so live attempts 3, 6, 9 keep flipping the
                                    // format.
                                    String format = androidContext.streamFormat;
                                    if (format == null) {
                                        String accountFormat = null;
                                        Account account = Analytics.currentAccount;
                                        if (account != null) {
                                            accountFormat = account.outputFormat;
                                        }
                                        format = accountFormat == null ? "m3u8" : accountFormat;
                                    }
                                    androidContext.streamFormat = format.equals("m3u8") ? "ts" : "m3u8";
                                }
                                // Backoff doubles from 1 s and is capped by the shift limit of 4:
                                // attempt 1 waits 1000 ms, 2 waits 2000 ms, 3 waits 4000 ms, and
                                // attempt 5 and later wait 16000 ms.
                                long delay = Math.min(1000L << Math.min(androidContext.retryCount - 1, 4), 16000L);
                                ui.statusMessage.setValue("Reconnexion\u2026 (tentative " + androidContext.retryCount + ")");
                                handler.postDelayed(retry, delay);
                            }
                        }
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (this.eventType) {
            case 0: {
                PlayerActivity androidContext = (PlayerActivity) target;
                // Every state change cancels stopTask, so it runs only if buffering lasts 15 s
                // with no other change.
                androidContext.handler.removeCallbacks(androidContext.stopTask);
                // State 4 is Player.STATE_ENDED. A live stream is then treated as dropped and
                // resumeTask is rescheduled in 500 ms; otherwise progress is saved and the
                // activity finishes.
                if (playbackState == 4) {
                    if (androidContext.isLive) {
                        androidContext.uiState.statusMessage.setValue("Reconnexion\u2026");
                        androidContext.handler.removeCallbacks(androidContext.resumeTask);
                        androidContext.handler.postDelayed(androidContext.resumeTask, 500L);
                    } else {
                        Analytics.saveProgress(
                                4611686018427387903L,
                                1L,
                                androidContext.drmKey
                        );
                        androidContext.finish();
                    }
                } else if (playbackState != 2) {
                    // State 3 (STATE_READY) marks a recovered stream and clears the counters and
                    // status text; state 1 only cancels stopTask.
                    if (playbackState == 3) {
                        androidContext.retryCount = 0;
                        androidContext.awaitingNetwork = false;
                        androidContext.uiState.statusMessage.setValue(null);
                    }
                } else {
                    // State 2 (STATE_BUFFERING) arms stopTask for 15 s.
                    androidContext.handler.postDelayed(androidContext.stopTask, 15_000L);
                }
                return;
            }
            // Writes true only while the state is 2, buffering.
            default: {
                ((MutableState) target).setValue(playbackState == 2);
                return;
            }
        }
    }
}
