package media;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

/** androidx.media3.common.Timeline.Window under the app's name. */
public final class TimelineWindow {
    public final Timeline.Window window = new Timeline.Window();
    public MediaItem mediaItem;
}
