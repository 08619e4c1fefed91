/*
 * Serves the provider's player API, its stream paths and two speed-test paths on the loopback
 * address only, all built from catalog.txt and one clip.ts, so every channel, film and episode
 * plays the same clip instead of its own video as on the provider.
 */
package provider;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A small replacement for the IPTV provider's server on 127.0.0.1 (player_api.php, streams, speed test), data from catalog.txt and clip.ts. */
public final class Provider {

    record Account(String user, String pass, int days, int maxConnections) {}
    record Category(String kind, String id, String name) {}
    record Channel(int id, int num, String name, String category, String epgId, int archiveDays, String schedule) {}
    record Show(int minutes, String title, String description) {}
    record Movie(int id, String category, String name, String ext, String year, double rating, int minutes, String genre, String plot) {}
    record Series(int id, String category, String name, String year, double rating, String genre, String plot) {}
    record Episode(int id, int series, int season, int num, String title, String ext, int minutes, String plot) {}
    record Notification(int id, int daysAgo, String title, String message) {}
    record Programme(Channel channel, Show show, long start, long end) {}

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final List<Account> accounts = new ArrayList<>();
    private final List<Category> categories = new ArrayList<>();
    private final List<Channel> channels = new ArrayList<>();
    private final Map<String, List<Show>> schedules = new LinkedHashMap<>();
    private final List<Movie> movies = new ArrayList<>();
    private final List<Series> series = new ArrayList<>();
    private final List<Episode> episodes = new ArrayList<>();
    private final List<Notification> notifications = new ArrayList<>();
    private final byte[] clip;
    private final ZoneId zone = ZoneId.systemDefault();
    private final HttpServer server;
    private final ExecutorService pool;

    private Provider(int port) throws IOException {
        parse(new String(load("catalog.txt"), StandardCharsets.UTF_8));
        clip = load("clip.ts");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "provider");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Provider start(int port) {
        try {
            return new Provider(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        Provider p = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(p.baseUrl());
        Thread.currentThread().join();
    }

    private static byte[] load(String name) throws IOException {
        try (InputStream in = Provider.class.getResourceAsStream(name)) {
            if (in != null) return in.readAllBytes();
        }
        String dir = System.getProperty("provider.dir");
        if (dir != null) return Files.readAllBytes(Paths.get(dir, name));
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/provider/provider").resolve(name);
            if (Files.isRegularFile(f)) return Files.readAllBytes(f);
        }
        throw new IOException(name + " not found (set -Dprovider.dir)");
    }

    private void parse(String text) {
        for (String line : text.split("\n")) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "account" -> accounts.add(new Account(f[1], f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4])));
                case "category" -> categories.add(new Category(f[1], f[2], f[3]));
                case "channel" -> channels.add(new Channel(Integer.parseInt(f[1]), Integer.parseInt(f[2]), f[3], f[4], f[5], Integer.parseInt(f[6]), f[7]));
                case "show" -> schedules.computeIfAbsent(f[1], k -> new ArrayList<>()).add(new Show(Integer.parseInt(f[2]), f[3], f[4]));
                case "movie" -> movies.add(new Movie(Integer.parseInt(f[1]), f[2], f[3], f[4], f[5], Double.parseDouble(f[6]), Integer.parseInt(f[7]), f[8], f[9]));
                case "series" -> series.add(new Series(Integer.parseInt(f[1]), f[2], f[3], f[4], Double.parseDouble(f[5]), f[6], f[7]));
                case "episode" -> episodes.add(new Episode(Integer.parseInt(f[1]), Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4]), f[5], f[6], Integer.parseInt(f[7]), f[8]));
                case "notification" -> notifications.add(new Notification(Integer.parseInt(f[1]), Integer.parseInt(f[2]), f[3], f[4]));
                default -> throw new IllegalArgumentException("catalog.txt: unknown record " + f[0]);
            }
        }
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "/player_api.php" -> {
                    if ("POST".equals(ex.getRequestMethod())) q.putAll(query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                    api(ex, q);
                }
                case "/__down" -> down(ex, Long.parseLong(q.getOrDefault("bytes", "0")));
                case "/__up" -> {
                    long n = 0;
                    byte[] buf = new byte[65536];
                    try (InputStream in = ex.getRequestBody()) {
                        for (int r; (r = in.read(buf)) > 0; ) n += r;
                    }
                    json(ex, 200, o("bytes", n));
                }
                case "/images/poster.png", "/images/logo.png" -> send(ex, 200, "image/png", load(path.substring(8)));
                default -> stream(ex, path.substring(1).split("/"));
            }
        } catch (Exception e) {
            try { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    /**
     * Every channel gets the same logo and every film and series the same poster, each addressed
     * through the request's Host header.
     */
    private static String image(HttpExchange ex, String name) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/images/" + name + ".png";
    }

    private void stream(HttpExchange ex, String[] p) throws IOException {
        boolean known = p.length == 4 && (p[0].equals("live") || p[0].equals("movie") || p[0].equals("series"))
                || p.length == 6 && p[0].equals("timeshift");
        if (!known) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        if (account(p[1], p[2]) == null) { send(ex, 401, "text/plain", "unauthorized".getBytes(StandardCharsets.UTF_8)); return; }
        String file = p[p.length - 1];
        int dot = file.lastIndexOf('.');
        int id = dot > 0 ? parseInt(file.substring(0, dot)) : -1;
        String ext = dot > 0 ? file.substring(dot + 1) : "";
        boolean found = switch (p[0]) {
            case "live" -> channel(id) != null && (ext.equals("ts") || ext.equals("m3u8"));
            case "movie" -> movies.stream().anyMatch(m -> m.id == id);
            case "series" -> episodes.stream().anyMatch(e -> e.id == id);
            default -> { Channel c = channel(id); yield c != null && c.archiveDays > 0; }
        };
        if (!found) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        if (ext.equals("m3u8")) {
            // Live playlists come from the clock, not from real segments: the media sequence steps
            // every 3 s and all three entries fetch the same clip, split by discontinuities; at
            // 9,000,000 ms the sequence is 3000 and the entries ask for id.ts?seq=3000 to 3002,
            // each answered with clip.ts whole.
            long seq = System.currentTimeMillis() / 3000;
            StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n");
            m.append("#EXT-X-MEDIA-SEQUENCE:").append(seq).append("\n#EXT-X-DISCONTINUITY-SEQUENCE:").append(seq).append('\n');
            for (long s = seq; s < seq + 3; s++) {
                if (s > seq) m.append("#EXT-X-DISCONTINUITY\n");
                m.append("#EXTINF:3.0,\n").append(id).append(".ts?seq=").append(s).append('\n');
            }
            send(ex, 200, "application/vnd.apple.mpegurl", m.toString().getBytes(StandardCharsets.UTF_8));
        } else if (ex.getRequestURI().getRawQuery() == null) {
            repeat(ex, p[0].equals("live"));
        } else {
            send(ex, 200, "video/mp2t", clip);
        }
    }

    /** The clip again and again, timestamps and continuity counters shifted: live paced for ever, on demand 20 times (a minute) whole. */
    private void repeat(HttpExchange ex, boolean live) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "video/mp2t");
        if (ex.getRequestMethod().equals("HEAD")) { ex.sendResponseHeaders(200, -1); return; }
        // The stream's length ignores the minutes that get_vod_info and get_series_info report for
        // the same title.
        long turns = live ? Long.MAX_VALUE : 20;
        ex.sendResponseHeaders(200, live ? 0 : turns * clip.length);
        int[] count = new int[8192];
        long first = Long.MAX_VALUE, last = Long.MIN_VALUE;
        for (int i = 0; i + 188 <= clip.length; i += 188) {
            if ((clip[i + 3] & 0x10) != 0) count[pid(clip, i)]++;
            long pts = pesPts(clip, i);
            if (pts >= 0) { first = Math.min(first, pts); last = Math.max(last, pts); }
        }
        long turn = last - first + 3600;
        long t0 = System.nanoTime();
        byte[] pkt = new byte[188];
        try (OutputStream out = ex.getResponseBody()) {
            for (long k = 0; k < turns; k++) {
                long shift = k * turn;
                for (int i = 0; i + 188 <= clip.length; i += 188) {
                    System.arraycopy(clip, i, pkt, 0, 188);
                    if ((pkt[3] & 0x10) != 0) pkt[3] = (byte) ((pkt[3] & 0xF0) | ((pkt[3] + k * count[pid(pkt, 0)]) & 0x0F));
                    int afc = pkt[3] & 0x30, payload = 4;
                    if ((afc & 0x20) != 0) {
                        payload = 5 + (pkt[4] & 0xFF);
                        if ((pkt[4] & 0xFF) >= 7 && (pkt[5] & 0x10) != 0) {
                            long pcr = ((pkt[6] & 0xFFL) << 25) | ((pkt[7] & 0xFFL) << 17) | ((pkt[8] & 0xFFL) << 9) | ((pkt[9] & 0xFFL) << 1) | ((pkt[10] & 0xFFL) >> 7);
                            pcr = (pcr + shift) & 0x1FFFFFFFFL;
                            pkt[6] = (byte) (pcr >> 25); pkt[7] = (byte) (pcr >> 17); pkt[8] = (byte) (pcr >> 9); pkt[9] = (byte) (pcr >> 1);
                            pkt[10] = (byte) (((pcr & 1) << 7) | (pkt[10] & 0x7F));
                        }
                    }
                    if ((pkt[1] & 0x40) != 0 && payload + 19 <= 188 && pkt[payload] == 0 && pkt[payload + 1] == 0 && pkt[payload + 2] == 1) {
                        int flags = (pkt[payload + 7] & 0xC0) >> 6;
                        if ((flags & 2) != 0) shiftTimestamp(pkt, payload + 9, shift);
                        if (flags == 3) shiftTimestamp(pkt, payload + 14, shift);
                    }
                    out.write(pkt);
                }
                out.flush();
                long wait = t0 + k * turn * 100_000L / 9 - System.nanoTime();
                if (live && wait > 0) Thread.sleep(wait / 1_000_000L);
            }
        } catch (IOException | InterruptedException clientLeft) {
        }
    }

    private static int pid(byte[] b, int i) {
        return ((b[i + 1] & 0x1F) << 8) | (b[i + 2] & 0xFF);
    }

    private static long pesPts(byte[] b, int i) {
        if ((b[i + 1] & 0x40) == 0) return -1;
        int p = i + 4 + ((b[i + 3] & 0x20) != 0 ? 1 + (b[i + 4] & 0xFF) : 0);
        if (p + 14 > i + 188 || b[p] != 0 || b[p + 1] != 0 || b[p + 2] != 1 || (b[p + 7] & 0x80) == 0) return -1;
        return readTimestamp(b, p + 9);
    }

    private static long readTimestamp(byte[] b, int p) {
        return ((b[p] & 0x0EL) << 29) | ((b[p + 1] & 0xFFL) << 22) | ((b[p + 2] & 0xFEL) << 14) | ((b[p + 3] & 0xFFL) << 7) | ((b[p + 4] & 0xFEL) >> 1);
    }

    private static void shiftTimestamp(byte[] b, int p, long shift) {
        long t = (readTimestamp(b, p) + shift) & 0x1FFFFFFFFL;
        b[p] = (byte) ((b[p] & 0xF0) | ((t >> 29) & 0x0E) | 1);
        b[p + 1] = (byte) (t >> 22);
        b[p + 2] = (byte) (((t >> 14) & 0xFE) | 1);
        b[p + 3] = (byte) (t >> 7);
        b[p + 4] = (byte) (((t << 1) & 0xFE) | 1);
    }

    private void down(HttpExchange ex, long bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, bytes > 0 ? bytes : -1);
        if (bytes <= 0 || ex.getRequestMethod().equals("HEAD")) return;
        byte[] zeros = new byte[65536];
        try (OutputStream out = ex.getResponseBody()) {
            for (long left = bytes; left > 0; left -= zeros.length) out.write(zeros, 0, (int) Math.min(left, zeros.length));
        } catch (IOException clientLeft) {
        }
    }

    private void api(HttpExchange ex, Map<String, String> q) throws IOException {
        Account a = account(q.get("username"), q.get("password"));
        String action = q.get("action");
        if (a == null) { json(ex, action == null ? 200 : 401, o("user_info", o("auth", 0))); return; }
        long now = System.currentTimeMillis() / 1000;
        if (action == null) { json(ex, 200, login(a, now)); return; }
        String cat = q.get("category_id");
        switch (action) {
            case "get_live_categories" -> json(ex, 200, categories("live"));
            case "get_vod_categories" -> json(ex, 200, categories("vod"));
            case "get_series_categories" -> json(ex, 200, categories("series"));
            case "get_live_streams" -> {
                List<Object> out = new ArrayList<>();
                for (Channel c : channels) {
                    if (cat != null && !cat.equals(c.category)) continue;
                    // Added dates sit a fixed span before now, 30 days for channels, 10 for films
                    // and 5 for episodes and a series' last_modified, so they shift with the clock
                    // instead of staying as stored.
                    out.add(o("num", c.num, "name", c.name, "stream_type", "live", "stream_id", c.id, "stream_icon", image(ex, "logo"),
                            "epg_channel_id", c.epgId, "added", String.valueOf(now - 86400 * 30), "category_id", c.category,
                            "custom_sid", "", "tv_archive", c.archiveDays > 0 ? 1 : 0, "direct_source", "", "tv_archive_duration", c.archiveDays));
                }
                json(ex, 200, out);
            }
            case "get_vod_streams" -> {
                List<Object> out = new ArrayList<>();
                int num = 0;
                for (Movie m : movies) {
                    if (cat != null && !cat.equals(m.category)) continue;
                    out.add(o("num", ++num, "name", m.name, "stream_type", "movie", "stream_id", m.id, "stream_icon", image(ex, "poster"),
                            "rating", String.valueOf(m.rating), "rating_5based", m.rating / 2, "added", String.valueOf(now - 86400 * 10),
                            "category_id", m.category, "container_extension", m.ext, "custom_sid", "", "direct_source", ""));
                }
                json(ex, 200, out);
            }
            case "get_series" -> {
                List<Object> out = new ArrayList<>();
                int num = 0;
                for (Series s : series) {
                    if (cat != null && !cat.equals(s.category)) continue;
                    Map<String, Object> m = seriesInfo(ex, s, now);
                    m.put("num", ++num);
                    m.put("series_id", s.id);
                    out.add(m);
                }
                json(ex, 200, out);
            }
            case "get_series_info" -> {
                int id = parseInt(q.get("series_id"));
                Series s = series.stream().filter(x -> x.id == id).findFirst().orElse(null);
                if (s == null) { json(ex, 404, o()); return; }
                Map<String, Object> bySeason = new TreeMap<>();
                List<Object> seasons = new ArrayList<>();
                for (Episode e : episodes) {
                    if (e.series != id) continue;
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) bySeason.computeIfAbsent(String.valueOf(e.season), k -> new ArrayList<>());
                    list.add(o("id", String.valueOf(e.id), "episode_num", e.num, "title", e.title, "container_extension", e.ext,
                            "info", o("duration_secs", e.minutes * 60, "duration", hms(e.minutes * 60), "plot", e.plot, "movie_image", ""),
                            "custom_sid", "", "added", String.valueOf(now - 86400 * 5), "season", e.season, "direct_source", ""));
                }
                for (Map.Entry<String, Object> en : bySeason.entrySet()) {
                    int n = Integer.parseInt(en.getKey());
                    seasons.add(o("air_date", "", "episode_count", ((List<?>) en.getValue()).size(), "id", n,
                            "name", "Saison " + n, "overview", "", "season_number", n, "cover", ""));
                }
                json(ex, 200, o("seasons", seasons, "info", seriesInfo(ex, s, now), "episodes", bySeason));
            }
            case "get_vod_info" -> {
                int id = parseInt(q.get("vod_id"));
                Movie m = movies.stream().filter(x -> x.id == id).findFirst().orElse(null);
                if (m == null) { json(ex, 404, o()); return; }
                // The country France, the guide language fr and season names of the form Saison n
                // are fixed for every title rather than read from catalog.txt.
                json(ex, 200, o(
                        "info", o("movie_image", image(ex, "poster"), "tmdb_id", "", "name", m.name, "o_name", m.name, "plot", m.plot, "cast", "",
                                "director", "", "genre", m.genre, "releasedate", m.year + "-01-01", "duration_secs", m.minutes * 60,
                                "duration", hms(m.minutes * 60), "rating", String.valueOf(m.rating), "country", "France",
                                "backdrop_path", List.of(), "youtube_trailer", ""),
                        "movie_data", o("stream_id", m.id, "name", m.name, "added", String.valueOf(now - 86400 * 10),
                                "category_id", m.category, "container_extension", m.ext, "custom_sid", "", "direct_source", "")));
            }
            case "get_short_epg", "get_simple_data_table" -> {
                Channel c = channel(parseInt(q.get("stream_id")));
                if (c == null) { json(ex, 404, o("epg_listings", List.of())); return; }
                boolean full = action.equals("get_simple_data_table");
                List<Object> out = new ArrayList<>();
                if (!c.epgId.isEmpty()) {
                    long from = full ? LocalDate.now(zone).minusDays(Math.max(1, c.archiveDays)).atStartOfDay(zone).toEpochSecond() : now;
                    long to = LocalDate.now(zone).plusDays(2).atStartOfDay(zone).toEpochSecond();
                    int limit = full ? Integer.MAX_VALUE : (q.containsKey("limit") ? parseInt(q.get("limit")) : 4);
                    for (Programme p : programmes(c, from, to)) {
                        if (out.size() >= limit) break;
                        out.add(epgEntry(p, now));
                    }
                }
                json(ex, 200, o("epg_listings", out));
            }
            case "get_notifications" -> {
                List<Object> out = new ArrayList<>();
                for (Notification n : notifications) {
                    long t = LocalDate.now(zone).minusDays(n.daysAgo).atTime(9, 0).atZone(zone).toEpochSecond();
                    out.add(o("id", n.id, "title", n.title, "message", n.message, "date", time(t), "timestamp", t));
                }
                json(ex, 200, out);
            }
            default -> json(ex, 400, o("error", "unknown action " + action));
        }
    }

    private Map<String, Object> login(Account a, long now) {
        long exp = LocalDate.now(zone).plusDays(a.days).atStartOfDay(zone).toEpochSecond();
        return o("user_info", o("username", a.user, "password", a.pass, "message", "", "auth", 1, "status", "Active",
                        "exp_date", String.valueOf(exp), "is_trial", "0", "active_cons", "0",
                        "created_at", String.valueOf(now - 86400 * 100), "max_connections", String.valueOf(a.maxConnections),
                        "allowed_output_formats", List.of("m3u8", "ts")),
                "server_info", o("url", "127.0.0.1", "port", String.valueOf(port()), "https_port", "", "server_protocol", "http",
                        "rtmp_port", "", "timezone", zone.getId(), "timestamp_now", now, "time_now", time(now)));
    }

    private List<Object> categories(String kind) {
        List<Object> out = new ArrayList<>();
        for (Category c : categories) if (c.kind.equals(kind)) out.add(o("category_id", c.id, "category_name", c.name, "parent_id", 0));
        return out;
    }

    private Map<String, Object> seriesInfo(HttpExchange ex, Series s, long now) {
        return o("name", s.name, "cover", image(ex, "poster"), "plot", s.plot, "cast", "", "director", "", "genre", s.genre,
                "releaseDate", s.year + "-01-01", "last_modified", String.valueOf(now - 86400 * 5),
                "rating", String.valueOf(s.rating), "rating_5based", s.rating / 2, "backdrop_path", List.of(),
                "youtube_trailer", "", "episode_run_time", "50", "category_id", s.category);
    }

    /**
     * The guide is synthesized: from each local midnight the channel's shows repeat in order and
     * the last one is cut at the next midnight, so every day is alike; shows of 90 and 60 minutes
     * run 00:00 to 01:30, 01:30 to 02:30, 02:30 to 04:00 and so on up to a final 90-minute show
     * ending at 24:00.
     */
    private List<Programme> programmes(Channel c, long from, long to) {
        List<Show> shows = schedules.getOrDefault(c.schedule, List.of());
        List<Programme> out = new ArrayList<>();
        if (shows.isEmpty()) return out;
        for (LocalDate day = Instant.ofEpochSecond(from).atZone(zone).toLocalDate(); ; day = day.plusDays(1)) {
            long t = day.atStartOfDay(zone).toEpochSecond(), dayEnd = day.plusDays(1).atStartOfDay(zone).toEpochSecond();
            if (t >= to) return out;
            for (int i = 0; t < dayEnd; i++) {
                Show s = shows.get(i % shows.size());
                long end = Math.min(dayEnd, t + s.minutes * 60L);
                if (end > from && t < to) out.add(new Programme(c, s, t, end));
                t = end;
            }
        }
    }

    private Map<String, Object> epgEntry(Programme p, long now) {
        Channel c = p.channel;
        boolean archived = c.archiveDays > 0 && p.end <= now && p.start >= now - c.archiveDays * 86400L;
        // Guide ids come from the start minute and the channel number: a show starting at epoch
        // second 600 on a channel with num 7 gets id 10007.
        return o("id", String.valueOf(p.start / 60 * 1000 + c.num), "epg_id", String.valueOf(c.id), "title", b64(p.show.title),
                "lang", "fr", "start", time(p.start), "end", time(p.end), "description", b64(p.show.description),
                "channel_id", c.epgId, "start_timestamp", String.valueOf(p.start), "stop_timestamp", String.valueOf(p.end),
                "stream_id", String.valueOf(c.id), "now_playing", p.start <= now && now < p.end ? 1 : 0, "has_archive", archived ? 1 : 0);
    }

    private Account account(String user, String pass) {
        for (Account a : accounts) if (a.user.equals(user) && a.pass.equals(pass)) return a;
        return null;
    }

    private Channel channel(int id) {
        for (Channel c : channels) if (c.id == id) return c;
        return null;
    }

    private String time(long epochSeconds) {
        return TIME.format(Instant.ofEpochSecond(epochSeconds).atZone(zone));
    }

    private static String hms(int s) {
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static int parseInt(String s) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return -1; }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static void json(HttpExchange ex, int code, Object value) throws IOException {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        send(ex, code, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void write(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Map<?, ?> m) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : m.entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof List<?> l) {
            sb.append('[');
            for (int i = 0; i < l.size(); i++) {
                if (i > 0) sb.append(',');
                write(sb, l.get(i));
            }
            sb.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else {
            sb.append('"');
            for (char ch : v.toString().toCharArray()) {
                switch (ch) {
                    case '"' -> sb.append("\\\"");
                    case '\\' -> sb.append("\\\\");
                    case '\n' -> sb.append("\\n");
                    case '\r' -> sb.append("\\r");
                    case '\t' -> sb.append("\\t");
                    default -> {
                        if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
                        else sb.append(ch);
                    }
                }
            }
            sb.append('"');
        }
    }
}
