package media;

import androidx.media3.common.AudioAttributes;

/** androidx.media3.common.AudioAttributes under the app's name. */
public final class AudioSettings {
    public final AudioAttributes attributes;

    public AudioSettings(int contentType) {
        this.attributes = new AudioAttributes.Builder().setContentType(contentType).build();
    }
}
