/*
 * Wraps DefaultExtractorsFactory, copying the public constantBitrateSeeking flag into it before
 * each createExtractors call, so a change takes effect on the next call.
 */
package extractors;

import android.net.Uri;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.List;
import java.util.Map;

/** androidx.media3.extractor.DefaultExtractorsFactory under the app's name. */
public final class ExtractorsSetup implements ExtractorsFactory {
    public boolean constantBitrateSeeking;
    private final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();

    public synchronized void applySettings() {
        factory.setConstantBitrateSeekingEnabled(constantBitrateSeeking);
    }

    @Override
    public synchronized Extractor[] createExtractors() {
        applySettings();
        return factory.createExtractors();
    }

    @Override
    public synchronized Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        applySettings();
        return factory.createExtractors(uri, responseHeaders);
    }

    @Override
    public synchronized ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        factory.experimentalSetTextTrackTranscodingEnabled(enabled);
        return this;
    }

    @Override
    public synchronized ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        factory.setSubtitleParserFactory(subtitleParserFactory);
        return this;
    }
}
