package playback;

import android.content.Context;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

/** The ExoPlayer.Builder component suppliers (R8-merged lambdas). */
public final class ComponentSupplier implements Supplier<Object> {
    public final int kind;
    public final Object captured;

    public ComponentSupplier(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object get() {
        if (kind == 3) {
            return new DefaultMediaSourceFactory((Context) captured);
        }
        return captured;
    }
}
