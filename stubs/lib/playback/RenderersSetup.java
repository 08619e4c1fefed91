package playback;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/** androidx.media3.exoplayer.DefaultRenderersFactory under the app's name. */
public class RenderersSetup extends DefaultRenderersFactory {
    public boolean decoderFallback;

    public RenderersSetup(Context context) {
        super(context);
    }

    @Override
    public Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoListener,
            AudioRendererEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        // The public field is copied in on every build, overriding any earlier
        // setEnableDecoderFallback call.
        setEnableDecoderFallback(decoderFallback);
        return super.createRenderers(eventHandler, videoListener, audioListener, textOutput, metadataOutput);
    }
}
