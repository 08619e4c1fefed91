/*
 * Keeps per-channel programme guides in memory together with the time each was stored, and treats
 * entries older than 30 minutes as absent. put stores a copy of the list and stamps it. get
 * answers from that copy, keeping only programmes that have not ended yet. get returns null on a
 * miss, a stale entry or an all-finished list, which tells callers to refetch. load fetches a
 * short guide for the current account, stores it and reads it back through get. Both maps are
 * guarded by the lock on the programs map, so a list and its timestamp change together.
 */
package epg;

import app.data.EpgProgram;
import app.model.ChannelCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EpgCache {
    public static final EpgCache INSTANCE = new EpgCache();

    public static final long MAX_AGE_MS = 30 * 60 * 1000L;
    public static final int LOAD_LIMIT = 10;

    /**
     * Static, so every EpgCache instance, INSTANCE included, shares one process-wide cache.
     */
    private static final Map<Integer, List<EpgProgram>> programs = new HashMap<>();
    private static final Map<Integer, Long> loadedAt = new HashMap<>();

    protected EpgCache() {
    }

    public static List<EpgProgram> get(int channelId) {
        List<EpgProgram> all;
        synchronized (programs) {
            all = programs.get(channelId);
            Long at = loadedAt.get(channelId);
            if (all == null || at == null) return null;
            if (System.currentTimeMillis() - at > MAX_AGE_MS) return null;
        }
        // The filtering happens outside the lock. put replaces lists instead of changing them, so
        // the reference read above stays consistent.
        long now = System.currentTimeMillis();
        List<EpgProgram> out = new ArrayList<>();
        for (EpgProgram p : all) if (p.endMillis > now) out.add(p);
        // A non-empty guide whose programmes have all ended reports a miss so it gets reloaded. A
        // stored empty list still returns an empty result.
        if (out.isEmpty() && !all.isEmpty()) return null;
        return Collections.unmodifiableList(out);
    }

    public static List<EpgProgram> cachedPrograms(int channelId) {
        return get(channelId);
    }

    public static void put(int channelId, List<? extends EpgProgram> list) {
        synchronized (programs) {
            programs.put(channelId, new ArrayList<>(list));
            loadedAt.put(channelId, System.currentTimeMillis());
        }
    }

    public static List<EpgProgram> load(int channelId) throws IOException {
        app.model.Account account = data.Analytics.currentStream;
        // Without a current account, nothing is fetched and the cache is left untouched.
        if (account == null) return Collections.emptyList();
        put(channelId, data.StreamApi.shortEpg(account, channelId, LOAD_LIMIT));
        List<EpgProgram> list = get(channelId);
        // get can still return null here if every fetched programme had already ended, so the
        // caller gets an empty list.
        return list == null ? Collections.emptyList() : list;
    }

    public static void clear() {
        synchronized (programs) {
            programs.clear();
            loadedAt.clear();
        }
    }

    public static List<EpgProgram> lookup(int channelId) {
        return get(channelId);
    }

    /**
     * Returns the title of the first programme on air now, wrapped in a ChannelCategory. Elements
     * that are not EpgProgram are skipped, and null is returned when none is airing.
     */
    public static ChannelCategory categorize(List<?> programs) {
        long now = System.currentTimeMillis();
        for (Object o : programs) {
            if (o instanceof EpgProgram && ((EpgProgram) o).isOnAir(now)) {
                EpgProgram p = (EpgProgram) o;
                return new ChannelCategory("", p.title, "");
            }
        }
        return null;
    }
}
