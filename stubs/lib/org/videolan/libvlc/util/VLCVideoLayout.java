package org.videolan.libvlc.util;

import android.content.Context;
import android.widget.FrameLayout;

/** libVLC's video layout, as a plain stand-in (libVLC's native code can't load here): an empty FrameLayout, since nothing is decoded. */
public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context) {
        super(context);
    }
}
