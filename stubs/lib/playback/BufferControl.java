package playback;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

/** androidx.media3.exoplayer.DefaultLoadControl under the app's name. */
public class BufferControl extends DefaultLoadControl {
    public BufferControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, boolean prioritizeTimeOverSizeThresholds) {
        // Target buffer bytes and back-buffer settings are fixed at Media3's defaults here.
        super(allocator, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs,
                DEFAULT_TARGET_BUFFER_BYTES, prioritizeTimeOverSizeThresholds, DEFAULT_BACK_BUFFER_DURATION_MS,
                DEFAULT_RETAIN_BACK_BUFFER_FROM_KEYFRAME);
    }

    public static void checkAtLeast(int value1, int value2, String name1, String name2) {
        Assertions.checkArgument(value1 >= value2, name1 + " cannot be less than " + name2);
    }
}
