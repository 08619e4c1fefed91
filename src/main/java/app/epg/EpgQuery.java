package app.epg;

import app.data.EpgProgram;
import app.model.ChannelCategory;

import java.util.List;

/**
 * Thin name of epg.EpgCache for the channel list: lookup is EpgCache.get, and categorize gives
 * the line shown under a channel's name, the title of the programme on air.
 */
public class EpgQuery extends epg.EpgCache {
    public static final EpgQuery INSTANCE = new EpgQuery();

    protected EpgQuery() {
    }

    /** The channel's cached programmes (not ended yet), or null when none are cached. */
    public static List<EpgProgram> lookup(int channelId) {
        return get(channelId);
    }

    /** The programme on air among programs, as a titled line; null when none is on air. */
    public static ChannelCategory categorize(List<?> programs) {
        long now = System.currentTimeMillis();
        for (Object o : programs) {
            if (o instanceof EpgProgram && ((EpgProgram) o).isOnAir(now)) {
                EpgProgram p = (EpgProgram) o;
                return new model.Category("", p.title, "");
            }
        }
        return null;
    }
}
