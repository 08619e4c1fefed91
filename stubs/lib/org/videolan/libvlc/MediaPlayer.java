package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.videolan.libvlc.util.VLCVideoLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** libVLC's MediaPlayer, as a plain stand-in (libVLC's native code can't load here). */
public class MediaPlayer {

    public static class Event {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;
        public static final int TimeChanged = 0x10b;
        public static final int PositionChanged = 0x10c;
        public static final int LengthChanged = 0x111;

        public final int type;
        private final long arg1;
        private final float argf1;

        Event(int type, long arg1, float argf1) {
            this.type = type;
            this.arg1 = arg1;
            this.argf1 = argf1;
        }

        public long getTimeChanged() { return arg1; }
        public long getLengthChanged() { return arg1; }
        public float getBuffering() { return argf1; }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    private static final int IDLE = 0, OPENING = 1, PLAYING = 2, PAUSED = 3, ENDED = 4;
    private static final long TICK_MS = 250;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final LibVLC libVlc;
    private EventListener listener;
    private Media media;
    private int state = IDLE;
    private long time, clockStart;
    private long length = -1;
    private boolean readThrough;
    private volatile int session;
    private HttpURLConnection connection;
    private final Runnable tick = this::tick;

    public MediaPlayer(LibVLC libVlc) {
        this.libVlc = libVlc;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setMedia(Media media) {
        if (state != IDLE && state != ENDED) stop();
        this.media = media;
        state = IDLE;
    }

    /**
     * Does nothing here, whereas libVLC attaches its video output to the layout.
     */
    public void attachViews(VLCVideoLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
    }

    public void detachViews() {
    }

    public void play() {
        if (state == PAUSED) {
            state = PLAYING;
            clockStart = SystemClock.uptimeMillis();
            post(Event.Playing, 0, 0);
            main.postDelayed(tick, TICK_MS);
        } else if ((state == IDLE || state == ENDED) && media != null) {
            open();
        }
    }

    public void pause() {
        if (state != PLAYING) return;
        time = getTime();
        state = PAUSED;
        main.removeCallbacks(tick);
        post(Event.Paused, 0, 0);
    }

    public void stop() {
        boolean active = state == OPENING || state == PLAYING || state == PAUSED;
        close();
        state = IDLE;
        time = 0;
        if (active) post(Event.Stopped, 0, 0);
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public long getTime() {
        long t = state == PLAYING ? time + SystemClock.uptimeMillis() - clockStart : time;
        return length > 0 ? Math.min(t, length) : t;
    }

    /**
     * Only moves the clock: unlike a libVLC seek, no data is re-read, and calls are ignored while
     * idle.
     */
    public void setTime(long ms) {
        if (state == IDLE) return;
        time = Math.max(0, ms);
        clockStart = SystemClock.uptimeMillis();
    }

    public void release() {
        listener = null;
        close();
        state = IDLE;
        media = null;
    }

    private void open() {
        close();
        final int s = session;
        final String url = String.valueOf(media.uri);
        final String userAgent = libVlc != null ? libVlc.option("http-user-agent") : null;
        state = OPENING;
        time = media.startTimeMs();
        length = -1;
        readThrough = false;
        post(Event.Opening, 0, 0);
        Thread reader = new Thread(() -> read(s, url, userAgent), "libvlc-stand-in");
        reader.setDaemon(true);
        reader.start();
    }

    private void close() {
        session++;
        main.removeCallbacks(tick);
        HttpURLConnection c = connection;
        connection = null;
        if (c != null) new Thread(c::disconnect).start();
    }

    /**
     * Length comes from the summed #EXTINF durations of a finished HLS playlist, or from the TS
     * clock-reference span in 90 kHz ticks divided by 90, e.g. 900000 to 9900000 gives 100000 ms.
     */
    private void read(int s, String url, String userAgent) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            main.post(() -> { if (s == session) connection = c; else new Thread(c::disconnect).start(); });
            c.setConnectTimeout(8000);
            c.setReadTimeout(15000);
            if (userAgent != null) c.setRequestProperty("User-Agent", userAgent);
            int code = c.getResponseCode();
            if (code < 200 || code >= 300) throw new IOException("HTTP " + code);
            long declared = c.getContentLengthLong();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[16384];
                ByteArrayOutputStream head = new ByteArrayOutputStream();
                long total = 0, firstPcr = -1, lastPcr = -1;
                boolean started = false, ts = false, hls = false;
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (s != session) return;
                    if (!started) {
                        started = true;
                        hls = new String(buf, 0, Math.min(n, 7), "ISO-8859-1").equals("#EXTM3U");
                        ts = !hls && buf[0] == 0x47;
                        main.post(() -> started(s));
                    }
                    if (hls) head.write(buf, 0, n);
                    for (int i = (int) ((188 - total % 188) % 188); ts && i + 188 <= n; i += 188) {
                        if (buf[i] != 0x47 || (buf[i + 3] & 0x20) == 0 || (buf[i + 4] & 0xff) < 7 || (buf[i + 5] & 0x10) == 0) continue;
                        long pcr = ((buf[i + 6] & 0xffL) << 25) | ((buf[i + 7] & 0xffL) << 17) | ((buf[i + 8] & 0xffL) << 9)
                                | ((buf[i + 9] & 0xffL) << 1) | ((buf[i + 10] & 0xffL) >> 7);
                        if (firstPcr < 0) firstPcr = pcr;
                        lastPcr = pcr;
                    }
                    total += n;
                }
                if (!started) throw new IOException("empty response");
                if (declared >= 0 && total < declared) throw new IOException("cut at " + total + " of " + declared);
                long len = -1;
                if (hls) {
                    String text = head.toString("UTF-8");
                    if (!text.contains("#EXT-X-ENDLIST")) return;
                    double sum = 0;
                    for (String line : text.split("\n")) {
                        if (line.startsWith("#EXTINF:")) sum += Double.parseDouble(line.substring(8).split(",")[0].trim());
                    }
                    len = Math.round(sum * 1000);
                } else if (firstPcr >= 0 && lastPcr > firstPcr) {
                    len = (lastPcr - firstPcr) / 90;
                }
                final long lengthMs = len;
                main.post(() -> finished(s, lengthMs));
            }
        } catch (IOException | RuntimeException e) {
            main.post(() -> failed(s));
        }
    }

    private void started(int s) {
        if (s != session || state != OPENING) return;
        state = PLAYING;
        clockStart = SystemClock.uptimeMillis();
        post(Event.Buffering, 0, 100f);
        post(Event.Playing, 0, 0);
        main.postDelayed(tick, TICK_MS);
    }

    private void finished(int s, long lengthMs) {
        if (s != session) return;
        readThrough = true;
        length = lengthMs;
        if (lengthMs > 0) post(Event.LengthChanged, lengthMs, 0);
    }

    private void failed(int s) {
        if (s != session) return;
        close();
        state = ENDED;
        post(Event.EncounteredError, 0, 0);
    }

    private void tick() {
        if (state != PLAYING) return;
        long t = getTime();
        post(Event.TimeChanged, t, 0);
        if (length > 0) post(Event.PositionChanged, 0, Math.min(1f, t / (float) length));
        if (readThrough && (length <= 0 || t >= length)) {
            time = t;
            close();
            state = ENDED;
            post(Event.EndReached, 0, 0);
        } else {
            main.postDelayed(tick, TICK_MS);
        }
    }

    private void post(int type, long arg1, float argf1) {
        EventListener l = listener;
        if (l == null) return;
        Event e = new Event(type, arg1, argf1);
        main.post(() -> l.onEvent(e));
    }
}
