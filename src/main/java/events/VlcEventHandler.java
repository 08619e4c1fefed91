/*
 * Turns libVLC player events into state on a VlcPlayerActivity: a retry timer, playback flags,
 * position and duration, and end-of-stream handling. The kind value does not change the behaviour,
 * because case 19 falls into default, and target is always cast to the activity. A retry runnable
 * is rearmed for 15 seconds while the stream opens or buffers. It is cancelled when playback
 * starts, ends or fails, so it only fires if the stream stalls. An ended live stream or any error
 * schedules a reconnect. An ended on-demand item records completed progress and closes the
 * activity.
 */
package events;

import android.os.Handler;

import com.evbelio.tv.player.VlcPlayerActivity;

import app.player.state.PlayerUiState;

import data.Analytics;

import org.videolan.libvlc.MediaPlayer;

public final class VlcEventHandler implements MediaPlayer.EventListener {
    public final int kind;
    public final Object target;

    public VlcEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(MediaPlayer.Event event) {
        switch (kind) {
            case 19:
            default: {
                VlcPlayerActivity act = (VlcPlayerActivity) target;
                PlayerUiState controller = act.playbackController;
                Handler handler = act.handler;
                switch (event.type) {
                    case MediaPlayer.Event.Opening:
                        // Removing before posting keeps at most one pending retry. Each new event
                        // pushes its deadline to 15 seconds after the latest event.
                        handler.removeCallbacks(act.retryRunnable);
                        handler.postDelayed(act.retryRunnable, 15_000L);
                        return;
                    case MediaPlayer.Event.Buffering:
                        // Only partial buffering rearms the timer. At 100 percent the retry posted
                        // earlier stays queued until Playing cancels it.
                        if (event.getBuffering() < 100f) {
                            handler.removeCallbacks(act.retryRunnable);
                            handler.postDelayed(act.retryRunnable, 15_000L);
                        }
                        return;
                    case MediaPlayer.Event.Playing:
                        handler.removeCallbacks(act.retryRunnable);
                        // Clearing the retry count means a later failure starts counting from zero
                        // again.
                        act.retryCount = 0;
                        act.uiState.status.setValue(null);
                        controller.playing.setValue(true);
                        return;
                    case MediaPlayer.Event.Paused:
                        controller.playing.setValue(false);
                        return;
                    case MediaPlayer.Event.TimeChanged:
                        controller.positionMs.setLongValue(event.getTimeChanged());
                        // Only on-demand playback tracks a resume point; live positions are not
                        // kept.
                        if (!act.isLive) act.resumePosition = event.getTimeChanged();
                        return;
                    case MediaPlayer.Event.LengthChanged:
                        controller.durationMs.setLongValue(event.getLengthChanged());
                        return;
                    case MediaPlayer.Event.EndReached:
                        handler.removeCallbacks(act.retryRunnable);
                        if (act.isLive) {
                            act.scheduleReconnect();
                        } else {
                            controller.playing.setValue(false);
                            // The resume point is reset before progress is saved under progressKey
                            // and the activity finishes.
                            act.resumePosition = 0L;
                            Analytics.INSTANCE.saveProgress(4611686018427387903L, 1L, act.progressKey);
                            act.finish();
                        }
                        return;
                    case MediaPlayer.Event.EncounteredError:
                        // The pending retry is cancelled first, so the error leads to a single
                        // reconnect and not also a timer-driven retry.
                        handler.removeCallbacks(act.retryRunnable);
                        act.scheduleReconnect();
                        return;
                    default:
                        return;
                }
            }
        }
    }
}
