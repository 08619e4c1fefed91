package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** libVLC's LibVLC, as a plain stand-in (libVLC's native code can't load here). */
public class LibVLC {
    final List<String> options;
    boolean released;

    /**
     * Options are stored, not applied; MediaPlayer reads http-user-agent from them.
     */
    public LibVLC(Context context, List<String> options) {
        this.options = options != null ? new ArrayList<>(options) : new ArrayList<>();
    }

    String option(String name) {
        String found = null;
        for (String o : options) if (o.startsWith("--" + name + "=")) found = o.substring(name.length() + 3);
        return found;
    }

    public void release() {
        released = true;
    }
}
