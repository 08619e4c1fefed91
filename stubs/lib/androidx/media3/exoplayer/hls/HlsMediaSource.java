/*
 * Media3's HLS source tracks playlists and builds its own media periods. This Factory instead
 * hands every item to a ProgressiveMediaSource whose data source plays a media playlist's segments
 * back to back as one stream, rereading a live playlist until #EXT-X-ENDLIST appears.
 */
package androidx.media3.exoplayer.hls;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UriUtil;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceUtil;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;

/** Stand-in for Media3's HLS module (not served): plays a playlist's MPEG-TS segments in turn, reloading a live one. */
public final class HlsMediaSource {
    public static final class Factory implements MediaSource.Factory {
        private final ProgressiveMediaSource.Factory progressive;

        public Factory(DataSource.Factory upstream) {
            progressive = new ProgressiveMediaSource.Factory(() -> new Segments(upstream.createDataSource()));
        }

        @Override public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider p) { progressive.setDrmSessionManagerProvider(p); return this; }
        @Override public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy p) { progressive.setLoadErrorHandlingPolicy(p); return this; }
        @Override public int[] getSupportedTypes() { return new int[] {C.CONTENT_TYPE_HLS}; }
        @Override public MediaSource createMediaSource(MediaItem item) { return progressive.createMediaSource(item); }
    }

    private static final class Segments implements DataSource {
        private final DataSource upstream;
        private final ArrayDeque<Uri> queue = new ArrayDeque<>();
        private Uri playlist;
        private long next;
        private boolean reading, ended;

        Segments(DataSource upstream) { this.upstream = upstream; }

        @Override public void addTransferListener(TransferListener listener) { upstream.addTransferListener(listener); }
        @Override public Uri getUri() { return playlist; }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            playlist = dataSpec.uri;
            next = 0;
            ended = false;
            reload();
            return C.LENGTH_UNSET;
        }

        private void reload() throws IOException {
            upstream.open(new DataSpec(playlist));
            String text;
            try {
                text = new String(DataSourceUtil.readToEnd(upstream), StandardCharsets.UTF_8);
            } finally {
                upstream.close();
            }
            if (!text.startsWith("#EXTM3U")) throw new IOException("not a playlist: " + playlist);
            long sequence = 0;
            for (String line : text.split("\n")) {
                line = line.trim();
                if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) sequence = Long.parseLong(line.substring(22));
                else if (line.equals("#EXT-X-ENDLIST")) ended = true;
                else if (!line.isEmpty() && !line.startsWith("#") && sequence++ >= next) {
                    queue.add(UriUtil.resolveToUri(playlist.toString(), line));
                    next = sequence;
                }
            }
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            while (true) {
                if (reading) {
                    int n = upstream.read(buffer, offset, length);
                    if (n != C.RESULT_END_OF_INPUT) return n;
                    upstream.close();
                    reading = false;
                }
                if (!queue.isEmpty()) {
                    upstream.open(new DataSpec(queue.poll()));
                    reading = true;
                } else if (ended) {
                    return C.RESULT_END_OF_INPUT;
                } else {
                    try {
                        // A live playlist is reloaded after a fixed one-second sleep, not on the
                        // target-duration schedule Media3 uses.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        throw new InterruptedIOException();
                    }
                    reload();
                }
            }
        }

        @Override
        public void close() throws IOException {
            queue.clear();
            if (reading) upstream.close();
            reading = false;
        }
    }
}
