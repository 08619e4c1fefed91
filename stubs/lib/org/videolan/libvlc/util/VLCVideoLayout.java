package org.videolan.libvlc.util;

import android.content.Context;
import android.widget.FrameLayout;

/** libVLC's VLCVideoLayout, as a plain stand-in (libVLC's native code can't load here). */
public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context) {
        super(context);
    }
}
