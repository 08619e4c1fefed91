/*
 * Groups the player's deferred tasks into one Runnable whose kind picks the work, so the activity
 * can post several distinct instances on its handler. The kinds resume playback, restart a stalled
 * buffer, clear loading, start the live channel, tune to a typed channel number, report lost
 * connectivity, or recover after the network returns. They act only through the PlayerActivity
 * they were built with, reading and writing its flags such as retryCount, awaitingNetwork and
 * wasStopped, which PlayerEventListener also uses.
 */
package app.player.state;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.model.Channel;

import com.evbelio.tv.player.PlayerActivity;

import java.util.Iterator;

import playback.MediaPlayer2;

/**
 * PlayerWatchdog — Runnable du player, l'action est choisie par kind.
 */
public final class PlayerWatchdog implements Runnable {
    public final int kind;
    public final PlayerActivity activity;

    public PlayerWatchdog(PlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PlayerActivity androidContext = activity;
        switch (kind) {
            case 0: {
                androidContext.resumePlayback();
                return;
            }
            case 1: {
                MediaPlayer2 player = androidContext.player;
                // Reconnects only when getPlaybackState() returns 2; any other value leaves
                // playback untouched.
                if (player.getPlaybackState() == 2) {
                    // State 2 is media3's STATE_BUFFERING, so a player still buffering when this
                    // runs is restarted.
                    androidContext.uiState.statusMessage.setValue("Flux bloqu\u00e9 \u2014 reconnexion\u2026");
                    androidContext.resumePlayback();
                }
                return;
            }
            case 2: {
                androidContext.uiState.loading.setValue(false);
                return;
            }
            case 3: {
                androidContext.playLiveChannel();
                return;
            }
            case 4: {
                PlayerUiState2 ui = androidContext.uiState;
                // toIntOrNull yields null for empty or non-numeric input; the input is cleared
                // either way before the lookup.
                Integer channelNumber = kotlin.text.StringsKt.toIntOrNull((String) ui.channelInput.getValue());
                ui.channelInput.setValue("");
                if (channelNumber != null) {
                    // Linear search by channel number, not id: idx stops at the first match, or
                    // becomes -1 when the list runs out. Typing 7 against numbers 3, 7, 12 gives
                    // idx 1.
                    Iterator iterator = androidContext.channels.iterator();
                    int idx = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            idx = -1;
                            break;
                        }
                        if (((Channel) iterator.next()).number == channelNumber.intValue()) {
                            break;
                        }
                        idx++;
                    }
                    // A local match switches at once, with the retry count reset.
                    if (idx >= 0) {
                        androidContext.channelIndex = idx;
                        androidContext.retryCount = 0;
                        androidContext.showChannel((Channel) androidContext.channels.get(idx));
                        androidContext.playLiveChannel();
                        return;
                    }
                    // numéro absent de la liste chargée : recherche asynchrone
                    coroutines.CoroutineLauncher.launch(
                            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(androidContext),
                            null,
                            new ChannelNumberLookup(androidContext, channelNumber, null),
                            3
                    );
                }
                return;
            }
            case 5: {
                // Starts as connected, so a missing ConnectivityManager never reports loss; no
                // active network, or no capabilities, counts as lost.
                boolean connected = true;
                ConnectivityManager cm = androidContext.connectivityManager;
                if (cm != null) {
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
                // Only loss is reported; when connected, the current status text is left as it is.
                if (!connected) {
                    androidContext.uiState.statusMessage.setValue("Connexion r\u00e9seau perdue\u2026");
                }
                return;
            }
            default: {
                // Nothing happens once the activity is stopped.
                if (!androidContext.wasStopped) {
                    // When not awaiting network, resumption happens only if
                    // player.playbackInfo.playbackError is non-null after verifyApplicationThread().
                    if (!androidContext.awaitingNetwork) {
                        MediaPlayer2 player = androidContext.player;
                        player.verifyApplicationThread();
                        if (player.playbackInfo.playbackError == null) {
                            return;
                        }
                    }
                    // Reached when awaiting network or when the player holds an error. The flags
                    // and the pending resumeTask are cleared before resumePlayback, so an earlier
                    // scheduled retry does not run a second time.
                    androidContext.awaitingNetwork = false;
                    androidContext.retryCount = 0;
                    androidContext.handler.removeCallbacks(androidContext.resumeTask);
                    androidContext.uiState.statusMessage.setValue("R\u00e9seau r\u00e9tabli \u2014 reprise\u2026");
                    androidContext.resumePlayback();
                }
                return;
            }
        }
    }
}
