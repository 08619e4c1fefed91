/*
 * Supplies search or favourites results for a screen, using the query state inherited from
 * SearchState. request packs the query, the retry attempt and, for favourites only, a global
 * favourites version into a list. That list changes whenever a reload is needed, and
 * StateCollector reads its first element as the query. For favourites, results filters live
 * channels by the favourites store and by name. For search, it builds one catalogue of channels,
 * movies and series, reuses it until retry, and matches titles. All matching goes through
 * normalize, so it ignores case and accents.
 */
package source;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import app.model.Channel;
import app.state.SearchResult;

import data.StreamApi;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSource extends search.SearchState {
    public static final int SEARCH = 0;
    public static final int FAVORITES = 1;
    /**
     * Static, so one favoritesChanged call changes request for every favourites source at once.
     */
    public static final MutableIntState favoritesVersion = SnapshotIntStateKt.mutableIntStateOf(0);

    public final int kind;
    public final MutableIntState attempt = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * Filled by results, which StateCollector runs on an IO thread, and cleared by retry. Volatile
     * makes the cleared value visible across threads.
     */
    private volatile List<SearchResult> catalogue;

    public DataSource(int kind) {
        this.kind = kind;
    }

    public static void favoritesChanged() {
        favoritesVersion.setIntValue(favoritesVersion.getIntValue() + 1);
    }

    public Object request() {
        // Gives a list such as ["news", 2, 0] for a search source. For a favourites source, the
        // last element follows favoritesVersion.
        return Arrays.asList(query.getValue(), attempt.getIntValue(), kind == FAVORITES ? favoritesVersion.getIntValue() : 0);
    }

    public void retry() {
        // Dropping the catalogue makes the next search rebuild it from the server. Bumping attempt
        // changes request so a new load starts.
        catalogue = null;
        attempt.setIntValue(attempt.getIntValue() + 1);
    }

    public String emptyText() {
        return kind == FAVORITES ? "Aucune chaîne favorite : dans le lecteur, la touche menu ajoute la chaîne regardée." : null;
    }

    public List<?> results(String query) throws IOException {
        app.model.Account account = data.Analytics.currentStream;
        List<Object> out = new ArrayList<>();
        if (account == null) return out;
        String q = normalize(query);
        if (kind == FAVORITES) {
            for (Channel c : StreamApi.liveChannels(account)) {
                // An empty query normalises to "", which every name contains, so all favourite
                // channels are listed.
                if (data.FavoritesStore.isFavorite(c.id) && normalize(c.name).contains(q)) out.add(c);
            }
            return out;
        }
        if (catalogue == null) {
            List<SearchResult> all = new ArrayList<>();
            // The c, m and s prefixes keep a channel, a movie and a series with the same numeric
            // id distinct.
            for (Channel c : StreamApi.liveChannels(account)) all.add(new SearchResult("c" + c.id, c.name, "Chaîne " + c.number, c.logo, c));
            for (app.model.MediaEntry m : StreamApi.movies(account)) all.add(new SearchResult("m" + m.id, m.title, "Film", m.imageUrl, m));
            for (app.model.MediaEntry s : StreamApi.series(account)) all.add(new SearchResult("s" + s.id, s.title, "Série", s.imageUrl, s));
            catalogue = all;
        }
        for (SearchResult r : catalogue) {
            // An empty query returns no search results, unlike the favourites branch.
            if (!q.isEmpty() && normalize(r.title).contains(q)) out.add(r);
        }
        return out;
    }

    static String normalize(String s) {
        // Trims, decomposes accented letters, removes the combining marks and lowercases, so "
        // Télé " becomes "tele".
        return Normalizer.normalize(s.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(java.util.Locale.ROOT);
    }
}
