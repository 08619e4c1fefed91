/*
 * Hosts a single media player for either a live channel list or one on-demand URL, chosen by the
 * "live" intent extra. onCreate builds the player with fixed buffer and seek settings and puts the
 * video view under a Compose overlay. It registers a network callback, then starts the live path
 * (playLiveChannel, with channels and programs loaded in coroutines) or playUrl. dispatchKeyEvent
 * maps remote keys to channel switching, digit entry, favorites and the info overlay when live,
 * and to 10 s seeks otherwise. Delayed work goes through one main-looper handler, and the pair
 * onStop/onStart uses wasStopped to pause and then resume.
 */
package com.evbelio.tv.player;

import activity.BackCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.ui.PlayerControlView;

import collect.FrozenArrayList;
import collect.FrozenList;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;


import coroutines.CoroutineLauncher;

import data.Analytics;
import data.FavoritesStore;
import data.StreamApi;

import epg.EpgCache;

import extractors.ExtractorsSetup;

import http.HttpSourceFactory;

import insets.InsetsControllerBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import media.AudioSettings;
import media.ClippingSettings;
import media.ItemConfigBuilder;
import media.LiveSettings;
import media.LocalConfig;
import media.PlayableItem;

import network.NetworkWatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import playback.BufferControl;
import playback.ComponentSupplier;
import playback.MediaPlayer2;
import playback.PlayerBuilder;
import playback.RenderersSetup;

import app.model.Account;
import app.model.Channel;
import app.player.state.ChannelListController;
import playerstate.LoadCategoryTask;
import playerstate.LoadChannelsTask;
import playerstate.LoadProgramsTask;
import app.player.state.PlayerEventListener;
import app.player.state.PlayerInitLambda;
import app.player.state.PlayerScreenContent;
import app.player.state.PlayerUiState2;
import app.player.state.PlayerWatchdog;

import playerview.VideoPlayerView;

import tasks.ActivityTask;

import ui.PlayerScreen;

import windowcompat.InsetsControllerApi26;
import windowcompat.InsetsControllerApi35;
import windowcompat.InsetsControllerImpl;

public final class PlayerActivity extends ComponentActivity {
    // Read by the launch sites (StateAction, CatchupDownloadAction) from the activity's companion.
    public static final int LAUNCH_CODE = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Built in onCreate and released in onDestroy; every method reads it through a null check that
     * throws the uninitialized-property exception, so none of them may run before onCreate assigns
     * it.
     */
    public MediaPlayer2 player;
    /**
     * Receives any key event not handled above it; whether its controller is fully visible decides
     * if left and right seek or move focus in on-demand mode.
     */
    public VideoPlayerView playerView;

    /**
     * Read from the "live" intent extra and fixed for the activity's lifetime; almost every method
     * branches on it to pick the live or on-demand path.
     */
    public boolean isLive;
    /**
     * When true, onCreate blocks focus on the Compose overlay so D-pad focus stays on the video
     * view.
     */
    public boolean isTvDevice;
    public boolean awaitingNetwork;
    /**
     * Set in onStop and cleared in onStart; resumePlayback returns at once while it is true, and
     * onStart only restarts playback when it was set.
     */
    public boolean wasStopped;
    /**
     * Index into channels; switchChannel keeps it in 0..size-1 with floorMod, and the other
     * readers use getOrNull, so an index out of range yields no channel instead of an exception.
     */
    public int channelIndex;
    /**
     * Reset to 0 on every channel switch and on every restart in onStart.
     */
    public int retryCount;
    /**
     * Optional override of the account's output format for the live URL and MIME type; null means
     * playLiveChannel uses streamInfo.outputFormat, and each channel switch clears it back to
     * null.
     */
    public String streamFormat;
    /**
     * Stays null when the system service is not a ConnectivityManager, in which case no network
     * callback is registered or unregistered.
     */
    public ConnectivityManager connectivityManager;

    // États Compose
    public final PlayerUiState2 uiState = new PlayerUiState2();
    /**
     * Created on the first getValue call and cast to ChannelListController at every use; in live
     * mode the first use is the key dispatch or the channel load in onCreate.
     */
    public final Lazy viewModel = LazyKt.lazy(new PlayerInitLambda(this, 0));

    /**
     * Every delayed task here is posted to the main looper, so it runs on the same thread as key
     * dispatch and the lifecycle callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * Starts empty; in live mode onCreate replaces it with a one-element list for the launching
     * stream so playback can start before the full list is loaded.
     */
    public List channels = CollectionsKt.emptyList();

    // VOD
    public String url = "";
    /**
     * Key for the saved playback position; it defaults to url when the "key" extra is missing, and
     * savePosition does nothing while it is empty.
     */
    public String drmKey = "";

    /**
     * Removed at the start of resumePlayback and playLiveChannel and in onStop, so a pending run
     * never overlaps an explicit restart.
     */
    public final PlayerWatchdog resumeTask = new PlayerWatchdog(this, 0);
    /**
     * Only cancelled here, in onStop, so it cannot fire while the activity is stopped.
     */
    public final PlayerWatchdog stopTask = new PlayerWatchdog(this, 1);
    /**
     * Posted 5 s after each showOverlay call and cancelled when toggleOverlay hides the overlay
     * early.
     */
    public final PlayerWatchdog hideOverlayTask = new PlayerWatchdog(this, 2);
    /**
     * Reposted 450 ms after every switchChannel call, so a burst of channel presses leaves only
     * one pending run.
     */
    public final PlayerWatchdog switchChannelTask = new PlayerWatchdog(this, 3);
    /**
     * Posted 5 s after each onStart in on-demand mode and removed in onStop.
     */
    public final ActivityTask hideControlsTask = new ActivityTask(7, this);
    /**
     * Registered in onCreate for networks with the internet capability and unregistered in
     * onDestroy.
     */
    public final NetworkWatcher networkCallback = new NetworkWatcher(1, this);
    /**
     * Added to the player's listeners in onCreate and removed in onDestroy before the player is
     * released.
     */
    public final PlayerEventListener playerListener = new PlayerEventListener(0, this);
    /**
     * Reposted 1.5 s after each accepted digit, so it runs once the viewer stops typing.
     */
    public final PlayerWatchdog applyDigitsTask = new PlayerWatchdog(this, 4);

    /**
     * Consumes a key by returning true. In live mode the channel list controller gets the key
     * first, then the select keys, digits, channel up/down, favorite and play keys are handled
     * here. In on-demand mode left and right seek while the controls are hidden. Back and anything
     * left over go to the player view and then the framework.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 0 is ACTION_DOWN. Several branches act only on the down event but still return
        // true for the up event, so the matching release never reaches another view.
        boolean isDown = event.getAction() == 0;
        // Le contrôleur de la liste des chaînes traite la touche en premier
        if (isLive && ((ChannelListController) viewModel.getValue()).onKeyPressed(event.getKeyCode(), isDown)) {
            return true;
        }

        // DPAD_CENTER, ENTER, NUMPAD_ENTER and DPAD_LEFT open the overlay for the current channel
        // on a first press and are consumed on every other event. A missing channel passes null as
        // the id.
        if (isLive && CollectionsKt.listOf(new Integer[]{23, 66, 160, 21}).contains(Integer.valueOf(event.getKeyCode()))) {
            if (isDown && event.getRepeatCount() == 0) {
                ChannelListController controller = (ChannelListController) viewModel.getValue();
                Channel channel = (Channel) CollectionsKt.getOrNull(channels, channelIndex);
                controller.showOverlayForChannel(channel != null ? Integer.valueOf(channel.id) : null);
            }
            return true;
        }

        // The block below ends in a switch that returns in every branch, so a live key never
        // reaches the on-demand code further down.
        if (isLive) {
            int keyCode = event.getKeyCode();
            int digit = -1;
            // Key codes 7..16 are KEYCODE_0..9 and 144..153 are NUMPAD_0..9. Subtracting the base
            // gives the digit, for example 144 gives 0 and 153 gives 9.
            if (7 <= keyCode && keyCode < 17) {
                digit = event.getKeyCode() - 7;
            } else if (144 <= keyCode && keyCode < 154) {
                digit = event.getKeyCode() - 144;
            }
            if (digit >= 0) {
                if (isDown && event.getRepeatCount() == 0) {
                    PlayerUiState2 state = uiState;
                    // The entry is capped at four digits. Typing 1, 2, 3 yields "123", applied 1.5
                    // s after the last press; a fifth digit is consumed but neither appended nor
                    // restarts the timer.
                    if (((String) state.digits.getValue()).length() < 4) {
                        MutableState digits = state.digits;
                        digits.setValue("" + digits.getValue() + digit);
                        handler.removeCallbacks(applyDigitsTask);
                        handler.postDelayed(applyDigitsTask, 1500L);
                    }
                }
                return true;
            }
            // Touches du lecteur en direct
            switch (event.getKeyCode()) {
                // DPAD_UP, PAGE_UP and CHANNEL_UP. Unlike the favorite and overlay keys, repeats
                // are not filtered, so holding the key keeps switching.
                case 19: // HAUT — chaîne suivante
                case 92:
                case 166:
                    if (isDown) {
                        switchChannel(1);
                    }
                    return true;
                // DPAD_DOWN, PAGE_DOWN and CHANNEL_DOWN move one channel back, with wrap-around
                // from the first to the last.
                case 20: // BAS — chaîne précédente
                case 93:
                case 167:
                    if (isDown) {
                        switchChannel(-1);
                    }
                    return true;
                // MENU, BOOKMARK and the yellow program key toggle the current channel's favorite
                // flag. The overlay and the favorite state show the new value, and a toast
                // confirms it.
                case 82:   // MENU — favori
                case 174:
                case 185:
                    if (isDown && event.getRepeatCount() == 0) {
                        Channel channel2 = (Channel) CollectionsKt.getOrNull(channels, channelIndex);
                        if (channel2 == null) return true;
                        SharedPreferences prefs = FavoritesStore.prefs;
                        boolean isFav = FavoritesStore.toggle(channel2.id);
                        uiState.favorite.setValue(isFav);
                        showOverlay();
                        Toast.makeText(this, isFav ? "★ Ajoutée aux favoris" : "Retirée des favoris", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                // Of these, DPAD_RIGHT, INFO and GUIDE reach this branch and show or hide the info
                // overlay on a first press.
                case 66:
                case 21:
                case 22:
                case 23:
                case 160:
                case 165:
                case 172:
                    if (isDown && event.getRepeatCount() == 0) toggleOverlay();
                    return true;
                // MEDIA_PLAY_PAUSE, MEDIA_PLAY and MEDIA_PAUSE. If the player is ready (state 3),
                // set to play and not suppressed (reason 0), nothing changes; in any other case
                // the live stream is rebuilt and started.
                case 85:
                case 126:
                case 127:
                    if (isDown) {
                        MediaPlayer2 player = this.player;
                        if (player == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        // Lecture déjà en cours sans suspension : rien à relancer
                        if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
                            player.verifyApplicationThread();
                            if (player.playbackInfo.suppressionReason == 0) {
                                return true;
                            }
                        }
                        playLiveChannel();
                    }
                    return true;
                default:
                    return super.dispatchKeyEvent(event);
            }
        }

        // VOD uniquement — seeking
        if (!isLive && isDown) {
            PlayerControlView controller2 = playerView.controller;
            // With the control bar fully visible, left and right are left to the controller for
            // focus moves; seeking only happens while it is hidden or absent.
            if (controller2 == null || !controller2.isFullyVisible()) {
                if (event.getKeyCode() == 21) { // DPAD_LEFT
                    MediaPlayer2 player = this.player;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    player.verifyApplicationThread();
                    // Command 11 is seek back; with seekBackIncrement set to 10000 in onCreate,
                    // this moves 10 s earlier, and the controller is then shown so the new
                    // position is visible.
                    player.seekToOffset(11, -player.seekBackIncrement);
                    playerView.showController(playerView.shouldShowControllerIndefinitely());
                    return true;
                }
                if (event.getKeyCode() == 22) { // DPAD_RIGHT
                    MediaPlayer2 player = this.player;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    player.verifyApplicationThread();
                    // Command 12 is seek forward by seekForwardIncrement, 10 s as configured in
                    // onCreate.
                    player.seekToOffset(12, player.seekForwardIncrement);
                    playerView.showController(playerView.shouldShowControllerIndefinitely());
                    return true;
                }
            }
        }

        // Le bouton retour est transmis directement au système.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }

        // Remaining keys, such as on-demand up and down events, go to the player view first and
        // fall back to the framework if it does not use them.
        VideoPlayerView view = playerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        return view.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Restarts playback after an interruption. Live mode rebuilds the stream. On-demand mode
     * reloads the URL from the saved position when the player has no current media item; otherwise
     * it restarts the current item at its present position. It does nothing while the activity is
     * stopped.
     */
    public final void resumePlayback() {
        handler.removeCallbacks(resumeTask);
        if (wasStopped) return;
        if (isLive) {
            playLiveChannel();
            return;
        }
        MediaPlayer2 player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        Timeline timeline = player.getCurrentTimeline();
        // A timeline that is empty or has no media item at the current window means there is
        // nothing to re-prepare, so the item is rebuilt from url at the position saved under
        // drmKey.
        if ((timeline.isEmpty() ? null : timeline.getWindow(player.getCurrentWindowIndex(), player.scratchWindow, 0L).mediaItem) == null) {
            Analytics analytics = Analytics.INSTANCE;
            playUrl(Analytics.getSavedPosition(drmKey));
            return;
        }
        MediaPlayer2 player1 = this.player;
        if (player1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // The position is read before stop, so the seek below restarts the same item where it was.
        long position = player1.getCurrentPosition();
        MediaPlayer2 player3 = this.player;
        if (player3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // State 1 is idle; stop is only called on a player that is not idle already.
        if (player3.getPlaybackState() != 1) {
            MediaPlayer2 player4 = this.player;
            if (player4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            player4.stop();
        }
        MediaPlayer2 player4 = this.player;
        if (player4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player4.seekTo(player4.getCurrentWindowIndex(), position, false);
        MediaPlayer2 player5 = this.player;
        if (player5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player5.prepare();
        MediaPlayer2 player6 = this.player;
        if (player6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player6.verifyApplicationThread();
        // Reason 1 with true sets play-when-ready, so playback starts as soon as prepare has
        // buffered enough.
        player6.updatePlayWhenReady(1, true);
    }

    /**
     * Stores the on-demand position under drmKey. Live playback and an empty key are skipped, and
     * a null player is tolerated because this can run from onStop.
     */
    public final void savePosition() {
        if (isLive || drmKey.length() == 0) return;
        MediaPlayer2 player = this.player;
        if (player != null) {
            long position = player.getCurrentPosition();
            MediaPlayer2 player1 = this.player;
            if (player1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            long duration = player1.getDuration();
            // Positions of 10 s or less are not saved; for example, stopping at 9000 ms keeps
            // whatever was stored before.
            if (position > 10000) {
                Analytics analytics = Analytics.INSTANCE;
                // The unknown-duration sentinel (C.TIME_UNSET) is stored as 0, so a stream without
                // a known length is saved with duration 0.
                Analytics.savePosition(position, duration == -9223372036854775807L ? 0L : duration, drmKey);
            }
        }
    }

    /**
     * Fills the overlay state for a channel: name, favorite flag, position counter and program
     * list. It then shows the overlay and, when no programs are cached, starts a load in the
     * activity's lifecycle scope.
     */
    public final void showChannel(Channel channel) {
        PlayerUiState2 state = uiState;
        state.currentChannel.setValue(channel);
        SharedPreferences prefs = FavoritesStore.prefs;
        Boolean valueOf = FavoritesStore.isFavorite(channel.id);
        state.favorite.setValue(valueOf);
        // Counter is one-based; index 2 of 12 channels shows "3/12", and a single channel shows an
        // empty string.
        String it = channels.size() > 1 ? channelIndex + 1 + "/" + channels.size() : "";
        state.channelCounter.setValue(it);
        EpgCache repository = EpgCache.INSTANCE;
        // A null result means nothing is cached and triggers the load below. An empty cached list
        // is shown as is and does not trigger a new load.
        List list = EpgCache.cachedPrograms(channel.id);
        List list1 = list == null ? CollectionsKt.emptyList() : list;
        state.programs.setValue(list1);
        showOverlay();

        if (list == null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadProgramsTask(channel, this, null), 3);
        }
    }

    /**
     * Shows the info overlay and restarts its 5 s hide timer, so each call extends the visible
     * time rather than adding a second timer.
     */
    public final void showOverlay() {
        uiState.infoVisible.setValue(Boolean.TRUE);
        handler.removeCallbacks(hideOverlayTask);
        handler.postDelayed(hideOverlayTask, 5000L);
    }

    /**
     * Builds a one-item live media source for the channel at channelIndex, resets the player to
     * its default position, prepares it and plays. It finishes the activity when there is no
     * current stream account, and it does nothing when the index has no channel.
     */
    public final void playLiveChannel() {
        handler.removeCallbacks(resumeTask);
        Account streamInfo = Analytics.currentStream;
        if (streamInfo == null) {
            finish();
            return;
        }
        Channel channel = (Channel) CollectionsKt.getOrNull(channels, channelIndex);
        if (channel != null) {
            // Format priority is streamFormat first, then the account's output format; the same
            // value picks both the URL base and the MIME type.
            String format = streamFormat;
            if (format == null) {
                format = streamInfo.outputFormat;
            }
            StreamApi api = StreamApi.INSTANCE;
            String liveUrl = StreamApi.buildLiveUrl(Account.baseUrl(streamInfo, format), channel.id);
            MediaItem.ClippingConfiguration.Builder clipping = new MediaItem.ClippingConfiguration.Builder();
            new ItemConfigBuilder();
            List list = Collections.EMPTY_LIST;
            FrozenArrayList emptyHeaders = FrozenArrayList.EMPTY;
            MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
            MediaItem.RequestMetadata metadata = MediaItem.RequestMetadata.EMPTY;
            Uri uri = liveUrl != null ? Uri.parse(liveUrl) : null;
            // Only the exact format "m3u8" is treated as HLS; any other value is played as an
            // MPEG-TS stream.
            String mimeType = format.equals("m3u8") ? "application/x-mpegURL" : "video/mp2t";
            // A null URL gives no local configuration, so the item carries no URI to load.
            LocalConfig localConfig = uri != null ? new LocalConfig(uri, mimeType, null, list, emptyHeaders, -9223372036854775807L) : null;
            PlayableItem mediaItem = new PlayableItem("", new ClippingSettings(clipping), localConfig, new LiveSettings(liveBuilder), MediaMetadata.EMPTY, metadata);
            MediaPlayer2 player = this.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            ImmutableList media = ImmutableList.of(mediaItem);
            player.verifyApplicationThread();
            ArrayList mediaSources = player.createMediaSources(media);
            player.verifyApplicationThread();
            // Index -1 (unset) with an unset start position and reset true makes the live stream
            // start at its default live position instead of an old offset.
            player.setMediaSourcesInternal(mediaSources, -1, -9223372036854775807L, true);
            MediaPlayer2 player1 = this.player;
            if (player1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            player1.prepare();
            MediaPlayer2 player2 = this.player;
            if (player2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            player2.verifyApplicationThread();
            player2.updatePlayWhenReady(1, true);
            // The placeholder channel built in onCreate takes its name from the category, so an
            // empty category skips the overlay until real channel data arrives.
            if (channel.name.length() > 0) {
                showChannel(channel);
            }
        }
    }

    /**
     * Loads url as a single on-demand item starting at startPos milliseconds and plays it. The
     * MIME type is left null, so the media source factory decides the format from the URI.
     */
    public final void playUrl(long startPos) {
        MediaPlayer2 player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        String mediaUrl = url;
        int mediaId = C.INDEX_UNSET;
        MediaItem.ClippingConfiguration.Builder clipping = new MediaItem.ClippingConfiguration.Builder();
        UnmodifiableListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        FrozenArrayList emptyList = FrozenArrayList.EMPTY;
        List list = Collections.EMPTY_LIST;
        FrozenArrayList emptyHeaders = FrozenArrayList.EMPTY;
        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata metadata = MediaItem.RequestMetadata.EMPTY;
        Uri uri = mediaUrl != null ? Uri.parse(mediaUrl) : null;
        LocalConfig localConfig = uri != null ? new LocalConfig(uri, null, null, list, emptyHeaders, -9223372036854775807L) : null;
        PlayableItem mediaItem = new PlayableItem("", new ClippingSettings(clipping), localConfig, new LiveSettings(liveBuilder), MediaMetadata.EMPTY, metadata);
        // A negative start, for example -500, is clamped to 0 so playback starts from the
        // beginning.
        if (startPos < 0) {
            startPos = 0;
        }
        ImmutableList media = ImmutableList.of(mediaItem);
        player.verifyApplicationThread();
        ArrayList mediaSources = player.createMediaSources(media);
        player.verifyApplicationThread();
        // Window 0 with an explicit start position and no reset makes playback begin at startPos
        // rather than at the item's default position.
        player.setMediaSourcesInternal(mediaSources, 0, startPos, false);
        MediaPlayer2 player1 = this.player;
        if (player1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player1.prepare();
        MediaPlayer2 player2 = this.player;
        if (player2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player2.verifyApplicationThread();
        player2.updatePlayWhenReady(1, true);
    }

    /**
     * When the overlay is visible, the pending hide is cancelled and the overlay is hidden at
     * once; otherwise it is shown with a fresh 5 s timer.
     */
    public final void toggleOverlay() {
        PlayerUiState2 state = uiState;
        if (((Boolean) state.infoVisible.getValue()).booleanValue()) {
            handler.removeCallbacks(hideOverlayTask);
            Boolean hidden = Boolean.FALSE;
            state.infoVisible.setValue(hidden);
        } else {
            showOverlay();
        }
    }

    /**
     * Moves delta channels with wrap-around; it needs live mode and at least two channels. For
     * example, index 0 with delta -1 and 5 channels gives floorMod(-1, 5) = 4. The overlay updates
     * at once, while the switch task is debounced by 450 ms.
     */
    public final void switchChannel(int delta) {
        if (isLive && channels.size() >= 2) {
            // Index circulaire, toujours positif
            channelIndex = Math.floorMod(channelIndex + delta, channels.size());
            // Retry count and format override are cleared so the new channel starts with the
            // account's default format and no earlier failures.
            retryCount = 0;
            streamFormat = null;
            showChannel((Channel) channels.get(channelIndex));
            handler.removeCallbacks(switchChannelTask);
            handler.postDelayed(switchChannelTask, 450L);
        }
    }

    /**
     * Sets up the window, builds and configures the player and its view, stacks the Compose
     * overlay above the video, and registers the back and network callbacks. It ends by starting
     * live or on-demand playback from the intent extras, and finishes the activity when on-demand
     * mode has no URL.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        InsetsControllerBase insetsController;
        super.onCreate(savedInstanceState);
        Analytics analytics = Analytics.INSTANCE;
        Context appContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        // Analytics is initialised first because later steps read from it: playLiveChannel reads
        // the current stream and playUrl's callers read saved positions.
        Analytics.init(appContext);
        this.isLive = getIntent().getBooleanExtra("live", false);
        this.isTvDevice = PlayerScreen.isTelevision(this);
        // Flag 128 is FLAG_KEEP_SCREEN_ON, so the display stays on for the whole activity and not
        // only while the view is attached.
        getWindow().addFlags(128);
        PlayerScreen.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(decorView);
        // Picks the insets controller by API level, with separate paths for 35+, 30+ and 26+; each
        // one hides the system bars and applies the same bar behaviour.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new InsetsControllerApi35(window, keyboardController, 1);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new InsetsControllerImpl(window, keyboardController, 1);
        } else if (Build.VERSION.SDK_INT >= 26) {
            insetsController = new InsetsControllerApi26(window, keyboardController, 0);
        } else {
            insetsController = new InsetsControllerImpl(window, keyboardController, 0);
        }
        insetsController.hideSystemBars();
        insetsController.applyBarsBehavior();
        // User-Agent envoyé avec chaque requête HTTP
        HttpSourceFactory httpFactory = new HttpSourceFactory(StreamApi.httpClient);
        // Sets the User-Agent on the HTTP factory that DefaultDataSource uses for network URIs.
        httpFactory.userAgent = "DemoPlayer/1.0 (Linux; Android)";
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, httpFactory);
        ExtractorsSetup extractors = new ExtractorsSetup();
        // The flag is set under the extractors' lock, and applySettings is called after the block
        // so the change takes effect.
        synchronized (extractors) {
            extractors.constantBitrateSeeking = true;
        }
        extractors.applySettings();
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, extractors);
        // The argument 8 is the minimum loadable retry count, so a failing segment or manifest
        // load is retried up to 8 times before an error surfaces.
        mediaSourceFactory.setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(8));
        // Each check enforces an ordering of the buffer values (1500 and 3000 are at least 0,
        // 20000 is at least both, and 60000 is at least 20000). Changing one value in the
        // constructor below without its check could break that ordering.
        BufferControl.checkAtLeast(1500, 0, "bufferForPlaybackMs", "0");
        BufferControl.checkAtLeast(3000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        BufferControl.checkAtLeast(20000, 1500, "minBufferMs", "bufferForPlaybackMs");
        BufferControl.checkAtLeast(20000, 3000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        BufferControl.checkAtLeast(60000, 20000, "maxBufferMs", "minBufferMs");
        // Arguments in order are min buffer 20 s, max buffer 60 s, 1.5 s before first playback and
        // 3 s after a rebuffer.
        BufferControl loadControl = new BufferControl(new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE), 20000, 60000, 1500, 3000, true);
        RenderersSetup renderersFactory = new RenderersSetup(this);
        // With decoder fallback on, the renderers try another decoder when the first one fails to
        // initialise.
        renderersFactory.decoderFallback = true;
        PlayerBuilder builder = new PlayerBuilder(this, new ComponentSupplier(2, renderersFactory), new ComponentSupplier(3, this));
        // Each checkState guards that the builder is only changed before it is marked built;
        // setting built just before constructing the player prevents reuse of the builder.
        Assertions.checkState(!builder.built);
        builder.mediaSourceFactory = new ComponentSupplier(1, mediaSourceFactory);
        Assertions.checkState(!builder.built);
        builder.loadControl = new ComponentSupplier(0, loadControl);
        AudioSettings audioSettings = new AudioSettings(3);
        Assertions.checkState(!builder.built);
        builder.audioSettings = audioSettings;
        builder.handleAudioFocus = true;
        Assertions.checkState(!builder.built);
        builder.handleNoisyAudio = true;
        Assertions.checkState(!builder.built);
        // Wake mode 2 is the network wake mode, which holds both the CPU and Wi-Fi locks during
        // playback.
        builder.wakeMode = 2;
        Assertions.checkState(!builder.built);
        // Both 10 s increments are the seek steps used by the DPAD left and right handling in
        // dispatchKeyEvent.
        builder.seekBackIncrement = 10000L;
        Assertions.checkState(!builder.built);
        builder.seekForwardIncrement = 10000L;
        Assertions.checkState(!builder.built);
        builder.built = true;
        MediaPlayer2 created = new MediaPlayer2(builder);
        PlayerEventListener listener = this.playerListener;
        listener.getClass();
        // The listener is attached before the player is stored and before any media is set, so it
        // sees every event from the first prepare.
        created.listeners.add(listener);
        this.player = created;

        VideoPlayerView newPlayerView = new VideoPlayerView(this);
        MediaPlayer2 player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        newPlayerView.setPlayer(player);
        // Live mode has no transport controls; its keys are handled in dispatchKeyEvent and shown
        // through the Compose overlay.
        newPlayerView.setUseController(!this.isLive);
        // Mode 2 shows the buffering spinner whenever the player buffers, including while paused.
        newPlayerView.setShowBuffering(2);
        // The last frame stays on screen when the player is reset, so stop and rebuild in live
        // mode do not flash black.
        newPlayerView.setKeepContentOnPlayerReset(true);
        newPlayerView.setResizeMode(0);
        newPlayerView.setControllerShowTimeoutMs(4000);
        newPlayerView.setControllerAutoShow(true);
        newPlayerView.setShowSubtitleButton(true);
        newPlayerView.setKeepScreenOn(true);
        // -16777216 is opaque black (0xFF000000), also used for the frame below so letterbox areas
        // match.
        newPlayerView.setBackgroundColor(-16777216);
        this.playerView = newPlayerView;

        // Compose overlay
        ComposeView composeView = new ComposeView(this);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        // Focus flag 393216 is FOCUS_BLOCK_DESCENDANTS; on TVs the overlay and its children can
        // never take D-pad focus away from the video view.
        if (this.isTvDevice) {
            composeView.setFocusable(false);
            composeView.setDescendantFocusability(393216);
        }
        PlayerScreenContent content = new PlayerScreenContent(this, 1);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1696131088, true, content));

        FrameLayout frame = new FrameLayout(this);
        frame.setBackgroundColor(-16777216);
        VideoPlayerView playerViewRef = this.playerView;
        if (playerViewRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        // The player view is added first so the Compose overlay, added second, draws on top; both
        // fill the frame.
        frame.addView(playerViewRef, new FrameLayout.LayoutParams(-1, -1));
        frame.addView(composeView, new FrameLayout.LayoutParams(-1, -1));
        setContentView(frame);

        // Focus initial
        VideoPlayerView focusView = this.playerView;
        if (focusView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerView");
            throw null;
        }
        // Focusing the video view makes it the target for remote keys that dispatchKeyEvent passes
        // on.
        focusView.requestFocus();

        // Bound to this activity's lifecycle, so the callback is only active while the activity is
        // at least started.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(1, this));

        Object connectivityService = getSystemService("connectivity");
        this.connectivityManager = connectivityService instanceof ConnectivityManager ? (ConnectivityManager) connectivityService : null;
        if (this.connectivityManager != null) {
            try {
                // Capability 12 is NET_CAPABILITY_INTERNET. Any exception from registration is
                // caught and dropped, so playback still starts without network callbacks.
                NetworkRequest req = new NetworkRequest.Builder().addCapability(12).build();
                ConnectivityManager connectivityManager = this.connectivityManager;
                if (connectivityManager != null) {
                    connectivityManager.registerNetworkCallback(req, this.networkCallback);
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        // Live start: the full channel list loads in the controller's scope while a one-element
        // list for the launching stream lets playback begin at once. The category task then runs
        // in the activity's lifecycle scope.
        if (this.isLive) {
            int streamId = getIntent().getIntExtra("stream", 0);
            String category = getIntent().getStringExtra("cat");
            ChannelListController controller = (ChannelListController) viewModel.getValue();
            controller.getClass();
            LoadChannelsTask channelTask = new LoadChannelsTask(controller, category, null);
            CoroutineLauncher.launch(controller.scope, null, channelTask, 3);
            // The launching stream id (0 if the extra is missing) becomes the only channel at
            // index 0, named after the category or empty when none is given.
            this.channels = CollectionsKt.listOf(new Channel(streamId, category == null ? "" : category));
            playLiveChannel();
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadCategoryTask(category, this, streamId, null), 3);
            return;
        }
        String videoUrl = getIntent().getStringExtra("url");
        if (videoUrl != null) {
            this.url = videoUrl;
            String keyStr = getIntent().getStringExtra("key");
            // Without a "key" extra, the URL itself is the key for the saved position, so the same
            // URL resumes from the same place.
            if (keyStr == null) {
                keyStr = this.url;
            }
            this.drmKey = keyStr;
            MutableState titleState = this.uiState.title;
            String titleStr = getIntent().getStringExtra("title");
            if (titleStr == null) {
                titleStr = "";
            }
            titleState.setValue(titleStr);
            // A missing "start" extra gives 0, and negative values are clamped inside playUrl.
            playUrl(getIntent().getLongExtra("start", 0L));
        } else {
            // On-demand mode with no URL has nothing to play, so the activity closes.
            finish();
        }
    }

    /**
     * Tears down in a fixed order: pending tasks first so none touch a released player, then the
     * network callback, then the listener, then the player itself.
     */
    @Override
    public final void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        try {
            ConnectivityManager connectivityManager = this.connectivityManager;
            if (connectivityManager != null) {
                // Any exception from unregistering, such as a callback that was never registered,
                // is caught so the player is still released.
                connectivityManager.unregisterNetworkCallback(this.networkCallback);
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        MediaPlayer2 player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player.removeListener(this.playerListener);
        MediaPlayer2 player1 = this.player;
        if (player1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player1.release();
        super.onDestroy();
    }

    /**
     * Restarts playback only after a real stop and resets the retry count. On-demand mode also
     * schedules the hide-controls task on every start.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (this.wasStopped) {
            this.wasStopped = false;
            this.retryCount = 0;
            if (this.isLive) {
                // Live playback is rebuilt rather than re-prepared because onStop fully stops the
                // live player.
                playLiveChannel();
            } else {
                MediaPlayer2 player = this.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // On-demand mode keeps its media item through onStop, so prepare and play resume
                // the same item.
                player.prepare();
                MediaPlayer2 player1 = this.player;
                if (player1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                player1.verifyApplicationThread();
                player1.updatePlayWhenReady(1, true);
            }
        }
        if (!this.isLive) {
            this.handler.postDelayed(this.hideControlsTask, 5000L);
        }
    }

    /**
     * Marks the activity stopped, saves the on-demand position, cancels the hide, resume and stop
     * tasks, and pauses; live playback is also stopped so the stream is not kept open in the
     * background.
     */
    @Override
    public final void onStop() {
        super.onStop();
        this.wasStopped = true;
        // Runs before the pause so the stored position is the one on screen at the moment of
        // stopping.
        savePosition();
        this.handler.removeCallbacks(this.hideControlsTask);
        this.handler.removeCallbacks(this.resumeTask);
        this.handler.removeCallbacks(this.stopTask);
        MediaPlayer2 player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        player.verifyApplicationThread();
        player.updatePlayWhenReady(1, false);
        if (this.isLive) {
            MediaPlayer2 player1 = this.player;
            if (player1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            // Only live playback is stopped; on-demand keeps its prepared item paused so onStart
            // can resume it without reloading.
            player1.stop();
            return;
        }
    }
}
