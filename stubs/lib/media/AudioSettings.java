package media;

import androidx.media3.common.AudioAttributes;

/** androidx.media3.common.AudioAttributes under the app's name, built with the given content type (3 = movie; usage media). */
public final class AudioSettings {
    public final AudioAttributes attributes;

    public AudioSettings(int contentType) {
        this.attributes = new AudioAttributes.Builder().setContentType(contentType).build();
    }
}
