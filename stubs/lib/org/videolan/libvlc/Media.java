package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** libVLC's Media, as a plain stand-in (libVLC's native code can't load here). */
public class Media {
    final LibVLC libVlc;
    final Uri uri;
    final List<String> options = new ArrayList<>();
    boolean hwDecoderEnabled, hwDecoderForced, released;

    public Media(LibVLC libVlc, Uri uri) {
        this.libVlc = libVlc;
        this.uri = uri;
    }

    /**
     * Only recorded here; libVLC sets decoder options from it.
     */
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        hwDecoderEnabled = enabled;
        hwDecoderForced = force;
    }

    /**
     * Kept, not applied; only :start-time= is read.
     */
    public void addOption(String option) {
        options.add(option);
    }

    long startTimeMs() {
        long ms = 0;
        for (String o : options) {
            if (!o.startsWith(":start-time=")) continue;
            try { ms = Math.round(Double.parseDouble(o.substring(12)) * 1000.0); } catch (NumberFormatException e) { ms = 0; }
        }
        return Math.max(0, ms);
    }

    public void release() {
        released = true;
    }
}
