/*
 * Plays one stream full screen through libVLC, either a live channel that can be zapped or a
 * single on-demand URL that can be resumed, chosen by the "live" intent extra. onCreate builds the
 * LibVLC instance, the MediaPlayer, the video layout and a UI overlay, then starts playback. Key
 * presses arrive in dispatchKeyEvent and drive zapping, digit entry, favourites, seeking and the
 * visibility of the info and control panels. Main-thread handler runnables hide the panels, retry
 * connections and save progress. isStopped, retryCount and resumePosition carry state from onStop
 * to onStart and to reconnect attempts.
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
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineLauncher;

import data.Analytics;
import data.FavoritesStore;
import data.UrlBuilder;

import epg.EpgCache;

import events.VlcEventHandler;

import insets.InsetsControllerBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import network.NetworkWatcher;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.util.VLCVideoLayout;

import tasks.ActivityTask;

import app.model.Account;
import app.model.Channel;
import app.player.state.ChannelListController;
import ui.ControllerFactory;
import ui.LoadChannelsTask;
import ui.LoadEpgTask;
import ui.PlayerContent;
import ui.PlayerScreen;
import ui.PlayerTask;
import app.player.state.PlayerUiState;
import app.player.state.PlayerUiState2;

import windowcompat.InsetsControllerApi26;
import windowcompat.InsetsControllerApi35;
import windowcompat.InsetsControllerImpl;

/**
 * Lecteur plein écran basé sur libVLC.
 */
public final class VlcPlayerActivity extends ComponentActivity {

    /**
     * All delayed work (panel hiding, reconnect, progress saving, digit submit) runs on the main
     * looper, so removeCallbacks before postDelayed restarts a timer instead of stacking copies.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PlayerUiState2 uiState = new PlayerUiState2();
    public final PlayerUiState playbackController = new PlayerUiState();

    /**
     * Set once in onCreate from the "live" extra; it selects the key map, the reconnect path and
     * whether progress is saved.
     */
    public boolean isLive;
    public boolean isTv;
    /**
     * True between onStop and the next onStart; reconnect and resume paths check it so nothing
     * restarts playback while the activity is in the background.
     */
    public boolean isStopped;

    public LibVLC libVlc;
    public VLCVideoLayout videoLayout;
    public MediaPlayer player;
    public ConnectivityManager connectivityManager;

    /**
     * Read through getValue and cast to ChannelListController wherever it is used, both for key
     * handling and for channel selection.
     */
    public final Lazy viewModel = LazyKt.lazy(new ControllerFactory(this, 0));

    public List channels = CollectionsKt.emptyList();
    public int currentIndex = 0;

    /**
     * On-demand URL from the intent, reused by onStart and resumePlayback to reopen the same
     * stream.
     */
    public String streamUrl = "";
    public String progressKey = "";
    /**
     * Last known on-demand position in ms; seekBy updates it, startPlayback uses it as the start
     * offset, and saveProgress persists it.
     */
    public long resumePosition = 0L;
    /**
     * Drives the reconnect back-off; reset to 0 on onStart after a stop and on each channel
     * switch.
     */
    public int retryCount = 0;

    public final PlayerTask reconnectRunnable = new PlayerTask(this, 0);
    public final PlayerTask retryRunnable = new PlayerTask(this, 1);
    public final PlayerTask hideInfoRunnable = new PlayerTask(this, 2);
    public final PlayerTask hideControlsRunnable = new PlayerTask(this, 3);
    public final PlayerTask switchChannelRunnable = new PlayerTask(this, 4);

    public final ActivityTask saveProgressRunnable = new ActivityTask(8, this);

    public final NetworkWatcher networkCallback = new NetworkWatcher(2, this);

    public final VlcEventHandler playerEventListener = new VlcEventHandler(19, this);

    // canal demandé par saisie clavier (4 chiffres)
    public final PlayerTask digitSubmitRunnable = new PlayerTask(this, 5);

    // ── dispatchKeyEvent ──────────────────────────────────────────────────────
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Live mode tries its handlers in a fixed order, each returning early: the channel-list
        // controller, then select keys, digits, zapping and favourites. On-demand mode handles
        // media keys first and then remote keys, whose meaning depends on whether the controls are
        // visible.
        Intrinsics.checkNotNullParameter(event, "event");
        boolean isDown = (event.getAction() == KeyEvent.ACTION_DOWN);
        PlayerUiState2 state = this.uiState;

        // When the channel list controller consumes the key, no other live handler sees it.
        if (isLive && ((ChannelListController) this.viewModel.getValue()).onKeyPressed(event.getKeyCode(), isDown)) return true;

        // DPAD_CENTER, ENTER, NUMPAD_ENTER and DPAD_LEFT tell the controller to select the current
        // channel's id, or null when there is none. Key-up and repeats are still consumed so they
        // do not reach later branches.
        if (isLive && CollectionsKt.listOf(new Integer[]{23, 66, 160, 21}).contains(event.getKeyCode())) {
            if (isDown && event.getRepeatCount() == 0) {
                ChannelListController controller = (ChannelListController) this.viewModel.getValue();
                List channels = this.channels;
                Channel channel = (Channel) CollectionsKt.getOrNull(channels, this.currentIndex);
                controller.showOverlayForChannel(channel != null ? Integer.valueOf(channel.id) : null);
                return true;
            }
            return true;
        }

        // saisie numérique directe (0-9) en live → accumule jusqu'à 4 chiffres
        if (isLive) {
            // digit stays -1 for non-digit keys; top-row and numpad digits both map to 0 to 9.
            int digit = -1;
            if (event.getKeyCode() >= KeyEvent.KEYCODE_0 && event.getKeyCode() <= KeyEvent.KEYCODE_9)
                digit = event.getKeyCode() - KeyEvent.KEYCODE_0;
            else if (event.getKeyCode() >= KeyEvent.KEYCODE_NUMPAD_0 && event.getKeyCode() <= KeyEvent.KEYCODE_NUMPAD_9)
                digit = event.getKeyCode() - KeyEvent.KEYCODE_NUMPAD_0;
            if (digit >= 0) {
                // Only the first key-down adds a digit; key-up and auto-repeat are swallowed so
                // holding a key does not enter it twice.
                if (!isDown || event.getRepeatCount() != 0) return true;
                String current = (String) this.uiState.digits.getValue();
                // Up to four digits are kept, and a fifth press is consumed but ignored. Each
                // accepted digit restarts the 1500 ms timer, so typing 1, 2, 3 quickly builds
                // "123" and digitSubmitRunnable runs 1.5 s after the 3.
                if (current.length() < 4) {
                    MutableState stringState = this.uiState.digits;
                    stringState.setValue("" + stringState.getValue() + digit);
                    handler.removeCallbacks(digitSubmitRunnable);
                    handler.postDelayed(digitSubmitRunnable, 1500L);
                }
                return true;
            }
        }

        if (isLive) {
            int keyCode = event.getKeyCode();
            // DPAD_UP, PAGE_UP and CHANNEL_UP fall through to switchChannel(1); DPAD_DOWN,
            // PAGE_DOWN and CHANNEL_DOWN reach switchChannel(-1). Zapping checks only isDown, so a
            // held key keeps switching on auto-repeat.
            if (keyCode != 19 && keyCode != 92 && keyCode != 166) {
                if (keyCode != 20 && keyCode != 93 && keyCode != 167) {
                    // Left/right, center, enter, INFO and GUIDE toggle the info panel once per
                    // press.
                    if (keyCode == 21 || keyCode == 22 || keyCode == 23 || keyCode == 66 || keyCode == 160 || keyCode == 165 || keyCode == 172) {
                        if (isDown && event.getRepeatCount() == 0) {
                            toggleInfo();
                            return true;
                        }
                        return true;
                    }
                    // MENU, BOOKMARK and PROG_YELLOW toggle the current channel as a favourite.
                    // Any other key in live mode goes to the default dispatch.
                    if (keyCode != 82) {
                        if (keyCode != 174 && keyCode != 185) return super.dispatchKeyEvent(event);
                    }
                    if (isDown && event.getRepeatCount() == 0) {
                        List channelsList = this.channels;
                        Channel currentChannel = (Channel) CollectionsKt.getOrNull(channelsList, this.currentIndex);
                        if (currentChannel == null) return true;
                        // The value returned by toggle is the new state, so the star and the toast
                        // show the result rather than the previous state.
                        boolean nowFav = FavoritesStore.toggle(currentChannel.id);
                        state.favorite.setValue(nowFav);
                        showInfo();
                        Toast.makeText(this, nowFav ? "★ Ajoutée aux favoris" : "Retirée des favoris", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    return true;
                }
                if (isDown) { switchChannel(-1); return true; }
                return true;
            }
            if (isDown) { switchChannel(1); return true; }
            return true;
        }

        PlayerUiState controller2 = this.playbackController;
        int keyCode2 = event.getKeyCode();
        // Media keys work in on-demand mode whether or not the controls are shown: PLAY_PAUSE
        // toggles, REWIND and FAST_FORWARD jump 30 s, and PLAY and PAUSE act directly.
        switch (keyCode2) {
            case 85:
                if (isDown) togglePlayPause();
                return true;
            case 89:
                if (isDown) { seekBy(-30000L); return true; }
                return true;
            case 90:
                if (isDown) { seekBy(30000L); return true; }
                return true;
            case 126:
                if (isDown) {
                    MediaPlayer p = this.player;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
                    p.play();
                    showControls();
                    return true;
                }
                return true;
            case 127:
                if (isDown) {
                    MediaPlayer p = this.player;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
                    p.pause();
                    showControls();
                    return true;
                }
                return true;
            default:
                break;
        }

        // While an overlay or the controls are shown, keys go to the default dispatch so the
        // focused UI can handle them. Non-back keys first either restart the 5 s hide timer or,
        // while an overlay is open, cancel it so the controls stay up.
        if (controller2.overlay.getValue() != null || (Boolean) controller2.controlsVisible.getValue()) {
            if (event.getKeyCode() != KeyEvent.KEYCODE_BACK)
                if (controller2.overlay.getValue() == null) showControls();
                else handler.removeCallbacks(hideControlsRunnable);
            return super.dispatchKeyEvent(event);
        }

        // With nothing shown, center/enter toggles play, up/down/MENU/INFO reveal the controls,
        // and left/right seek 10 s.
        if (keyCode2 == 23 || keyCode2 == 66 || keyCode2 == 160) {
            if (isDown && event.getRepeatCount() == 0) togglePlayPause();
            return true;
        }
        if (keyCode2 == 19 || keyCode2 == 20 || keyCode2 == 82 || keyCode2 == 165) {
            if (isDown) showControls();
            return true;
        }
        if (keyCode2 == 21) {
            if (isDown) { seekBy(-10000L); return true; }
            return true;
        }
        if (keyCode2 == 22) {
            if (isDown) { seekBy(10000L); return true; }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // ── Lecture ───────────────────────────────────────────────────────────────

    public final void startPlayback(String url, boolean isLiveStream, long seekPositionMs) {
        // Builds a new Media for url, sets it on the shared player and starts it; any previous
        // media on the player is replaced.
        LibVLC vlc = this.libVlc;
        if (vlc == null) { Intrinsics.throwUninitializedPropertyAccessException("libVlc"); throw null; }

        Uri uri = Uri.parse(url);
        Media media = new Media(vlc, uri);
        // Hardware decoding is switched on without forcing it.
        media.setHWDecoderEnabled(true, false);

        // Live streams get a 2000 ms network cache and on-demand streams 3000 ms.
        String cacheOpt = isLiveStream ? ":network-caching=2000" : ":network-caching=3000";
        media.addOption(cacheOpt);

        // The offset is passed in seconds as a decimal, so 95500 ms becomes ":start-time=95.5";
        // zero or negative positions add no option.
        if (seekPositionMs > 0L) {
            double seekSeconds = seekPositionMs / 1000.0;
            String timeOpt = ":start-time=" + seekSeconds;
            media.addOption(timeOpt);
        }

        MediaPlayer p = this.player;
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        p.setMedia(media);

        // Only this method's reference is released; the player was handed the media first.
        media.release();

        p = this.player;
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        p.play();
    }

    public final void resumePlayback() {
        // Any pending reconnect is dropped first so a manual resume and a timed one cannot both
        // start playback.
        handler.removeCallbacks(reconnectRunnable);
        if (isStopped) return;
        // Live mode rebuilds the channel URL instead of reusing streamUrl, which holds only the
        // on-demand URL.
        if (isLive) { playCurrentChannel(); return; }
        startPlayback(this.streamUrl, false, this.resumePosition);
    }

    public final void saveProgress() {
        // Live streams and empty keys are never saved, and positions of 10 s or less are skipped,
        // so 9000 ms is not stored and 10001 ms is. A negative duration is sent as 0.
        if (isLive || progressKey.length() == 0) return;
        long current = this.playbackController.durationMs.getLongValue();
        long pos = this.resumePosition;
        if (pos <= 10000L) return;
        Analytics analytics = Analytics.INSTANCE;
        long clampedMax = Math.max(0L, current);
        analytics.saveProgress(pos, clampedMax, progressKey);
    }

    public final void scheduleReconnect() {
        handler.removeCallbacks(reconnectRunnable);
        // No retry is scheduled once stopped. The delay doubles per attempt and stops growing at
        // the fifth: retryCount 0→1000 ms, 1→2000, 2→4000, 3→8000, 4 or more→16000. The status
        // text shows the count after the increment, so the first attempt reads "tentative 1".
        if (isStopped) return;
        int next = retryCount;
        retryCount = next + 1;
        long delay = Math.min(1000L << Math.min(next, 4), 16000L);
        uiState.status.setValue("Reconnexion… (tentative " + retryCount + ")");
        handler.postDelayed(reconnectRunnable, delay);
    }

    public final void seekBy(long deltaMs) {
        PlayerUiState controller = this.playbackController;
        long duration = controller.durationMs.getLongValue();
        MediaPlayer p = this.player;
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        long rawTarget = p.getTime() + deltaMs;
        // With a known duration the upper bound is one second before the end, so a 600000 ms
        // stream gives maxPos 599000; a duration of 0 or less leaves it unbounded.
        long maxPos = duration > 0L ? duration - 1000 : Long.MAX_VALUE;
        long target = kotlin.ranges.RangesKt.coerceIn(rawTarget, 0L, maxPos);
        MediaPlayer p2 = this.player;
        if (p2 == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        p2.setTime(target);
        // The UI position and resumePosition are set to target right away, so progress saving and
        // the controls use the new point without waiting for a player event.
        controller.positionMs.setLongValue(target);
        this.resumePosition = target;
        showControls();
    }

    /**
     * Fills the info card for channel: favourite flag, position text, cached EPG. It then shows
     * the card for 5 s.
     */
    public final void showChannel(Channel channel) {
        PlayerUiState2 state = this.uiState;
        state.channel.setValue(channel);

        SharedPreferences prefs = FavoritesStore.prefs;
        Boolean isFav = FavoritesStore.isFavorite(channel.id);
        state.favorite.setValue(isFav);

        // Position text is one-based, so index 2 of 12 shows "3/12"; with a single channel it is
        // empty.
        String positionText = this.channels.size() > 1 ? currentIndex + 1 + "/" + this.channels.size() : "";
        state.positionText.setValue(positionText);

        EpgCache repo = EpgCache.INSTANCE;
        List epg = EpgCache.get(channel.id);
        // A cache miss shows an empty list at first. A LoadEpgTask for this channel is then
        // created with the lifecycle scope, and only on a miss, so cached channels cause no
        // reload.
        List shownEpg = epg == null ? CollectionsKt.emptyList() : epg;
        state.epg.setValue(shownEpg);

        showInfo();

        if (epg == null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadEpgTask(channel, this, null), 3);
        }
    }

    public final void showControls() {
        // Each call sets the controls visible and moves the hide timer to 5 s from now.
        this.playbackController.controlsVisible.setValue(true);
        handler.removeCallbacks(hideControlsRunnable);
        handler.postDelayed(hideControlsRunnable, 5000L);
    }

    public final void showInfo() {
        // Each call sets the info card visible and moves the hide timer to 5 s from now, so
        // repeated zaps keep it up.
        this.uiState.infoVisible.setValue(true);
        handler.removeCallbacks(hideInfoRunnable);
        handler.postDelayed(hideInfoRunnable, 5000L);
    }

    public final void playCurrentChannel() {
        // Live URLs are built from the current Account in Analytics; without one the activity
        // closes.
        Account lastPlay = Analytics.currentStream;
        if (lastPlay == null) { finish(); return; }

        List channels = this.channels;
        Channel channel = (Channel) CollectionsKt.getOrNull(channels, this.currentIndex);
        // A null lookup at currentIndex returns without changing playback.
        if (channel == null) return;

        UrlBuilder urlBuilder = UrlBuilder.INSTANCE;
        // Live URLs are always built with the "ts" format, whatever format the current stream info
        // has.
        Account base = Account.withFormat(lastPlay, "ts");
        String streamUrl = urlBuilder.liveUrl(base, channel.id);

        startPlayback(streamUrl, true, 0L);

        // The info card is refreshed here only for channels with a non-empty epgId.
        boolean hasEpg = channel.epgId.length() > 0;
        if (hasEpg) showChannel(channel);
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics analytics = Analytics.INSTANCE;
        Context appContext = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        analytics.initialize(appContext);

        // isLive must be set before anything below, because it selects the startup branch and the
        // cache size.
        this.isLive = this.getIntent().getBooleanExtra("live", false);
        this.isTv = PlayerScreen.isTelevision(this);

        // Flag 128 is FLAG_KEEP_SCREEN_ON, which stops the display sleeping during playback.
        this.getWindow().addFlags(128);
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

        Window window = this.getWindow();
        View hostView = this.getWindow().getDecorView();
        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(hostView);
        InsetsControllerBase immersiveController;
        // The window controller class is chosen by SDK level (35+, 30+, 26+, older), and the two
        // calls on the result are made the same way on every level.
        if (Build.VERSION.SDK_INT >= 35) immersiveController = new InsetsControllerApi35(window, keyboardController, 1);
        else if (Build.VERSION.SDK_INT >= 30) immersiveController = new InsetsControllerImpl(window, keyboardController, 1);
        else if (Build.VERSION.SDK_INT >= 26) immersiveController = new InsetsControllerApi26(window, keyboardController, 0);
        else immersiveController = new InsetsControllerImpl(window, keyboardController, 0);
        immersiveController.hideSystemBars();
        immersiveController.applyBarsBehavior();

        // LibVLC options: reconnect HTTP streams, stretch audio time, skip the avcodec loop
        // filter, and send a fixed user agent.
        ArrayList vlcOptions = CollectionsKt.arrayListOf(new String[]{
            "--http-reconnect",
            "--audio-time-stretch",
            "--avcodec-skiploopfilter=1",
            "--http-user-agent=StreamPlayer/1.0 (Linux; Android)"
        });

        // LibVLC must exist before the MediaPlayer, which is built from it. The event listener is
        // attached before any media is set.
        this.libVlc = new LibVLC(this, vlcOptions);
        LibVLC vlc = this.libVlc;
        if (vlc == null) { Intrinsics.throwUninitializedPropertyAccessException("libVlc"); throw null; }

        this.player = new MediaPlayer(vlc);
        MediaPlayer p = this.player;
        p.setEventListener(this.playerEventListener);

        this.videoLayout = new VLCVideoLayout(this);

        ComposeView composeOverlay = new ComposeView(this);
        composeOverlay.setViewCompositionStrategy(ViewCompositionStrategy.Companion.getDefault());
        PlayerContent overlaySlot = new PlayerContent(this, 1);
        composeOverlay.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(894905400, true, overlaySlot));

        // The black FrameLayout stacks the overlay above the video layout, both filling the
        // screen.
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(-16777216);
        VLCVideoLayout vlcLayout = this.videoLayout;
        if (vlcLayout == null) { Intrinsics.throwUninitializedPropertyAccessException("videoLayout"); throw null; }
        root.addView(vlcLayout, new FrameLayout.LayoutParams(-1, -1));
        root.addView(composeOverlay, new FrameLayout.LayoutParams(-1, -1));
        this.setContentView(root);

        p = this.player;
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        VLCVideoLayout layout = this.videoLayout;
        if (layout == null) { Intrinsics.throwUninitializedPropertyAccessException("videoLayout"); throw null; }
        // Views are attached only after setContentView, once the layout is in the window.
        p.attachViews(layout, null, true, false);

        this.getOnBackPressedDispatcher().addCallback(this, new BackCallback(2, this));

        // The callback watches networks with NET_CAPABILITY_INTERNET. Registration failures are
        // caught, so the player still works without network events.
        Object connService = this.getSystemService("connectivity");
        this.connectivityManager = connService instanceof ConnectivityManager ? (ConnectivityManager) connService : null;
        ConnectivityManager cm = this.connectivityManager;
        if (cm != null) {
            try {
                NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(12)
                    .build();
                cm.registerNetworkCallback(request, this.networkCallback);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }

        // A one-entry channel list is built from the intent's stream id and category so playback
        // can start at once. The category load and LoadChannelsTask are handed off for the full
        // list.
        if (this.isLive) {
            int streamId = this.getIntent().getIntExtra("stream", 0);
            String category = this.getIntent().getStringExtra("cat");

            ChannelListController controller = (ChannelListController) this.viewModel.getValue();
            playerstate.LoadChannelsTask loadRunnable = new playerstate.LoadChannelsTask(controller, category, null);
            CoroutineLauncher.launch(controller.scope, null, loadRunnable, 3);

            String safeCategory = category != null ? category : "";
            this.channels = CollectionsKt.listOf(new Channel(streamId, safeCategory));

            this.playCurrentChannel();

            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LoadChannelsTask(category, this, streamId, null), 3);
        } else {
            // Without a URL there is nothing to play and the activity closes. The progress key
            // defaults to the URL itself.
            String url = this.getIntent().getStringExtra("url");
            if (url != null) {
                this.streamUrl = url;
                String key = this.getIntent().getStringExtra("key");
                this.progressKey = key != null ? key : this.streamUrl;
                String title = this.getIntent().getStringExtra("title");
                this.uiState.title.setValue(title != null ? title : "");
                long startPos = this.getIntent().getLongExtra("start", 0L);
                this.resumePosition = startPos;
                this.startPlayback(this.streamUrl, false, startPos);
                this.showControls();
            } else {
                this.finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Every pending runnable is cleared first so none touches the player after it is released.
        handler.removeCallbacksAndMessages(null);
        try {
            ConnectivityManager cm = this.connectivityManager;
            if (cm != null) cm.unregisterNetworkCallback(this.networkCallback);
        } catch (Throwable e) { ResultKt.createFailure(e); }

        // The listener is cleared before stop so teardown raises no events. The player is released
        // before the LibVLC it was built from, and any failure is caught so super.onDestroy still
        // runs.
        try {
            MediaPlayer p = this.player;
            if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
            p.setEventListener(null);
            p = this.player;
            if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
            p.stop();
            p = this.player;
            if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
            p.detachViews();
            p = this.player;
            if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
            p.release();
            LibVLC vlc = this.libVlc;
            if (vlc == null) { Intrinsics.throwUninitializedPropertyAccessException("libVlc"); throw null; }
            vlc.release();
        } catch (Throwable e) { ResultKt.createFailure(e); }

        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // On the first start isStopped is false and onCreate has already started playback. After a
        // stop, playback reopens, at resumePosition for on-demand streams, and the retry count is
        // reset.
        if (isStopped) {
            isStopped = false;
            retryCount = 0;
            if (isLive) {
                playCurrentChannel();
            } else {
                startPlayback(streamUrl, false, resumePosition);
            }
        }
        // Progress saving starts 5 s after each start and only for on-demand streams.
        if (!isLive) handler.postDelayed(saveProgressRunnable, 5000L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Progress is saved before isStopped is set and the player stopped, while resumePosition
        // is still current.
        saveProgress();
        isStopped = true;
        // The save, reconnect and retry timers are cancelled; the panel-hide timers stay until
        // onDestroy.
        handler.removeCallbacks(saveProgressRunnable);
        handler.removeCallbacks(reconnectRunnable);
        handler.removeCallbacks(retryRunnable);
        try {
            MediaPlayer p = this.player;
            if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
            p.stop();
        } catch (Throwable e) { ResultKt.createFailure(e); }
    }

    public final void toggleInfo() {
        // Hiding cancels the pending hide so a later showInfo starts a full 5 s again.
        if ((Boolean) this.uiState.infoVisible.getValue()) {
            this.handler.removeCallbacks(this.hideInfoRunnable);
            this.uiState.infoVisible.setValue(false);
        } else {
            this.showInfo();
        }
    }

    /**
     * The play or pause choice follows the player's current state; the controls are shown either
     * way.
     */
    public final void togglePlayPause() {
        MediaPlayer p = this.player;
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
        if (p.isPlaying()) {
            p = this.player;
            if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
            p.pause();
        } else {
            p = this.player;
            if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("player"); throw null; }
            p.play();
        }
        this.showControls();
    }

    // Passe à la chaîne voisine (avec retour circulaire) et affiche sa fiche.
    public final void switchChannel(int direction) {
        // Zapping does nothing outside live mode or with fewer than two channels.
        if (!this.isLive || this.channels.size() < 2) return;

        int n = this.channels.size();
        // The extra + n handles Java's negative remainder: with n = 5 at index 0 and direction -1,
        // (-1 % 5) is -1, and (-1 + 5) % 5 gives 4, the last channel.
        this.currentIndex = (((this.currentIndex + direction) % n) + n) % n;
        this.retryCount = 0;

        Channel ch = (Channel) this.channels.get(currentIndex);

        // The info card changes at once; switchChannelRunnable tunes the channel 450 ms after the
        // last press, so fast presses keep pushing it back.
        showChannel(ch);

        this.handler.removeCallbacks(this.switchChannelRunnable);
        this.handler.postDelayed(this.switchChannelRunnable, 450L);
    }
}
