package app.player.state;

import N.a0_2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import com.evbelio.tv.player.PlayerActivity;

import data.Account;
import data.SessionStore;

import java.util.List;

import u1.W_2;
import u1.Y_2;
import u1.c0_2;

/** Player.Listener — all callbacks are no-ops except the error (F) and playback state (c) ones */
public final class PlayerEventListener implements u1.J_2 {
    /**
     * Type 0 targets a PlayerActivity; other types target an a0_2, and their F does nothing.
     */
    public final int eventType;
    public final Object target;

    public PlayerEventListener(int type, Object target) {
        this.eventType = type;
        this.target = target;
    }

    @Override public void A(int value, boolean flag) {}
    @Override public void B(u1.A_2 info) {}
    @Override public void C(int value, boolean flag) {}
    @Override public void D(float value) {}
    @Override public void E(int value) {}
    @Override public void G(u1.x_2 info, int value) {}
    @Override public void H(boolean flag) {}
    @Override public void a(c0_2 info) {}
    @Override public void b(int value) {}
    @Override public void d(int value) {}
    @Override public void f(u1.G_2 info) {}
    @Override public void g(Y_2 info) {}
    @Override public void h(int value, u1.K_2 first, u1.K_2 second) {}
    @Override public void i(u1.F_2 error) {}
    @Override public void j(boolean flag) {}
    @Override public void k(w1.c_2 info) {}
    @Override public void l(int first, int second) {}
    @Override public void m(int value) {}
    @Override public void p(u1.C_2 info) {}
    @Override public void s(boolean flag) {}
    @Override public void t(W_2 info) {}
    @Override public void u() {}
    @Override public void v(u1.I info) {}
    @Override public void w(boolean flag) {}
    @Override public void x(u1.H info) {}
    @Override public void y(List list) {}

    @Override
    public void F(u1.F_2 error) {
        switch (this.eventType) {
            case 0: {
                PlayerActivity androidContext = (PlayerActivity) target;
                Handler handler = androidContext.handler;
                // Both pending tasks are cancelled first, so at most the one retry posted below
                // stays pending.
                handler.removeCallbacks(androidContext.stopTask);
                PlayerWatchdog retry = androidContext.resumeTask;
                handler.removeCallbacks(retry);
                // After release, the error only cancels tasks.
                if (!androidContext.wasStopped) {
                    ConnectivityManager cm = androidContext.connectivityManager;
                    boolean connected;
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
                        // Offline errors do not increment retryCount; they wait 10 s and set
                        // awaitingNetwork.
                        androidContext.awaitingNetwork = true;
                        ui.statusMessage.setValue("Connexion perdue \u2014 reprise automatique d\u00e8s le retour du r\u00e9seau\u2026");
                        handler.postDelayed(retry, 10000L);
                    } else {
                        int code = error.i;
                        // IO errors are codes 2000 to 2999, plus 1003.
                        boolean ioError = 2000 <= code && code < 3000 || code == 1003;
                        boolean isLive = androidContext.isLive;
                        // This branch does not count as a retry attempt.
                        if (isLive && code == 1002) {
                            // direct sorti de la fenêtre live : on revient au bord du direct
                            C1.L_2 player = androidContext.player;
                            player.j(player.u(), -9223372036854775807L, false);
                            androidContext.player.K();
                        } else {
                            int attempts = androidContext.retryCount + 1;
                            androidContext.retryCount = attempts;
                            // Only non-IO errors on non-live content give up, starting from the
                            // 5th attempt; live and IO errors retry without limit, and giving up
                            // posts no retry.
                            if (!ioError && attempts > 4 && !isLive) {
                                ui.statusMessage.setValue("Lecture impossible : ce contenu n'est pas pris en charge.");
                            } else {
                                // toutes les 3 tentatives en direct, on alterne le format du flux
                                if (isLive && attempts % 3 == 0) {
                                    String format = androidContext.streamFormat;
                                    if (format == null) {
                                        String accountFormat = null;
                                        Account account = SessionStore.currentAccount;
                                        if (account != null) {
                                            accountFormat = account.outputFormat;
                                        }
                                        // Source order is streamFormat, then the account
                                        // outputFormat, then "m3u8"; any value other than "m3u8"
                                        // flips to "m3u8", so attempt 3 gives "ts" and attempt 6
                                        // gives "m3u8" again.
                                        format = accountFormat == null ? "m3u8" : accountFormat;
                                    }
                                    androidContext.streamFormat = format.equals("m3u8") ? "ts" : "m3u8";
                                }
                                // Backoff: attempt 1 waits 1000 ms, then 2000, 4000, 8000, and
                                // 16000 from attempt 5 onwards; capping the shift at 4 keeps the
                                // value small.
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
    public void c(int playbackState) {
        switch (this.eventType) {
            case 0: {
                PlayerActivity androidContext = (PlayerActivity) target;
                // Every state change cancels stopTask; only state 2 re-arms it, for 15 s.
                androidContext.handler.removeCallbacks(androidContext.stopTask);
                if (playbackState == 4) {
                    // Live content retries after 500 ms; other content saves progress and closes
                    // the activity.
                    if (androidContext.isLive) {
                        androidContext.uiState.statusMessage.setValue("Reconnexion\u2026");
                        androidContext.handler.removeCallbacks(androidContext.resumeTask);
                        androidContext.handler.postDelayed(androidContext.resumeTask, 500L);
                    } else {
                        SessionStore.saveProgress(
                                4611686018427387903L,
                                1L,
                                androidContext.drmKey
                        );
                        androidContext.finish();
                    }
                } else if (playbackState != 2) {
                    if (playbackState == 3) {
                        // State 3 clears retry count, network wait and status message.
                        androidContext.retryCount = 0;
                        androidContext.awaitingNetwork = false;
                        androidContext.uiState.statusMessage.setValue(null);
                    }
                } else {
                    androidContext.handler.postDelayed(androidContext.stopTask, 15_000L);
                }
                return;
            }
            default: {
                ((a0_2) target).setValue(playbackState == 2);
                return;
            }
        }
    }
}
