/*
 * Builds stream, catch-up and API URLs for an account on top of its server address. Every stream
 * URL is the base address plus a kind segment, the username, the password and a file name.
 * Catch-up URLs add a minutes count and a formatted start time. API URLs point at player_api.php
 * with the credentials, an optional action and extra query pairs. Each method parses baseUrl
 * through base, so an unparsable address fails with IllegalArgumentException instead of producing
 * a URL.
 */
package data;

import app.model.Account;
import app.model.Episode;
import app.model.MediaEntry;

import okhttp3.HttpUrl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UrlBuilder {
    public static final UrlBuilder INSTANCE = new UrlBuilder();

    private UrlBuilder() {
    }

    public static String liveUrl(Account account, int streamId) {
        return stream(account, "live", streamId + "." + account.outputFormat);
    }

    public static String movieUrl(Account account, MediaEntry movie) {
        // An empty movie extension falls back to mp4. Live streams use the account's output
        // format, and episodes use their extension as given.
        return stream(account, "movie", movie.id + "." + (movie.extension.isEmpty() ? "mp4" : movie.extension));
    }

    public static String episodeUrl(Account account, Episode episode) {
        return stream(account, "series", episode.id + "." + episode.extension);
    }

    public static String catchupUrl(Account account, int streamId, app.data.EpgProgram program) {
        // Rounds the programme length up to whole minutes, with a minimum of 1. A 90-second
        // programme gives (90000 + 59999) / 60000 = 2. A zero or negative span gives 1.
        long minutes = Math.max(1, (program.endMillis - program.startMillis + 59_999) / 60_000);
        // No time zone is set on the formatter, so the start time is written in the device's
        // default zone.
        String start = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).format(new Date(program.startMillis));
        HttpUrl base = base(account);
        return base.newBuilder().addPathSegment("timeshift").addPathSegment(account.username)
                .addPathSegment(account.password).addPathSegment(Long.toString(minutes))
                .addPathSegment(start).addPathSegment(streamId + ".ts").build().toString();
    }

    public static HttpUrl apiUrl(Account account, String action, String... params) {
        HttpUrl.Builder b = base(account).newBuilder().addPathSegment("player_api.php")
                .addQueryParameter("username", account.username)
                .addQueryParameter("password", account.password);
        if (action != null) b.addQueryParameter("action", action);
        // Extra params are read as key/value pairs, so ("category_id", "5") adds category_id=5. An
        // unpaired trailing key is dropped.
        for (int i = 0; i + 1 < params.length; i += 2) b.addQueryParameter(params[i], params[i + 1]);
        return b.build();
    }

    private static String stream(Account account, String kind, String file) {
        return base(account).newBuilder().addPathSegment(kind).addPathSegment(account.username)
                .addPathSegment(account.password).addPathSegment(file).build().toString();
    }

    private static HttpUrl base(Account account) {
        // HttpUrl.parse returns null for anything that is not a well-formed http or https URL,
        // which becomes the exception below.
        HttpUrl url = HttpUrl.parse(account.baseUrl);
        if (url == null) throw new IllegalArgumentException("bad server address: " + account.baseUrl);
        return url;
    }
}
