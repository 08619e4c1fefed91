package source;

import app.epg.EpgEntry;
import app.model.Channel;
import app.model.MediaEntry;
import app.state.SearchResult;

import data.FavoritesStore;
import data.StreamApi;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * What a searchable list shows, by kind: SEARCH, the catalogue (live channels, films, series) as
 * result cards; FAVORITES, the favourite live channels. results runs the requests (blocking: call
 * it off the main thread) and keeps what matches the query by name (letter case and accents
 * ignored). request is what, once changed, asks for the results again.
 */
public class DataSource extends search.SearchState {
    public static final int SEARCH = 0;
    public static final int FAVORITES = 1;

    /** Counts the changes to the favourites made from the lists, so that the favourites list follows them. */
    public static final N.e0_2 favoritesVersion = N.d_2.H(0);

    public final int kind;
    /** Bumped by retry: the lists are asked again. */
    public final N.e0_2 attempt = N.d_2.H(0);
    private volatile List<SearchResult> catalogue;

    public DataSource(int kind) {
        this.kind = kind;
    }

    public static void favoritesChanged() {
        favoritesVersion.h(favoritesVersion.g() + 1);
    }

    /** The states the results depend on, read together (a snapshot reader's value). */
    public Object request() {
        return Arrays.asList(query.getValue(), attempt.g(), kind == FAVORITES ? favoritesVersion.g() : 0);
    }

    /** Asks the lists again (after an error, or when coming back to the screen). */
    public void retry() {
        catalogue = null;
        attempt.h(attempt.g() + 1);
    }

    /** The text of the list when it has nothing and no query is typed (null: none). */
    public String emptyText() {
        return kind == FAVORITES ? "Aucune chaîne favorite : dans le lecteur, la touche menu ajoute la chaîne regardée." : null;
    }

    /**
     * The results for query: SEARCH gives the result cards whose title matches a non-empty query
     * (channels, then films, then series); FAVORITES the favourite channels in the provider's
     * order whose name matches. Without an account, nothing.
     */
    public List<?> results(String query) throws IOException {
        data.StreamInfo account = data.Analytics.currentStream;
        if (account == null) return new ArrayList<>();
        String q = normalize(query == null ? "" : query.trim());
        if (kind == FAVORITES) {
            Set<Integer> ids = FavoritesStore.favoriteIds();
            List<Channel> out = new ArrayList<>();
            for (data.Channel c : StreamApi.liveChannels(account)) {
                if (ids.contains(c.id) && normalize(c.name).contains(q)) out.add(c);
            }
            return out;
        }
        List<SearchResult> all = catalogue;
        if (all == null) {
            all = load(account);
            catalogue = all;
        }
        List<SearchResult> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        for (SearchResult r : all) {
            if (normalize(r.title).contains(q)) out.add(r);
        }
        return out;
    }

    private static List<SearchResult> load(data.Account account) throws IOException {
        List<SearchResult> all = new ArrayList<>();
        for (data.Channel c : StreamApi.liveChannels(account)) {
            all.add(new EpgEntry("c" + c.id, c.name, c.number > 0 ? "Chaîne " + c.number : "Chaîne", c.logo, c));
        }
        for (MediaEntry m : StreamApi.movies(account)) {
            all.add(new EpgEntry("m" + m.id, m.title, "Film", m.imageUrl, m));
        }
        for (MediaEntry s : StreamApi.series(account)) {
            all.add(new EpgEntry("s" + s.id, s.title, "Série", s.imageUrl, s));
        }
        return all;
    }

    /** Lower case without accents: "Économie" gives "economie". */
    static String normalize(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
