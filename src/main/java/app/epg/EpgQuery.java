package app.epg;

import app.data.EpgProgram;
import app.model.ChannelCategory;

import java.util.List;

public class EpgQuery extends epg.EpgCache {
    public static final EpgQuery INSTANCE = new EpgQuery();

    protected EpgQuery() {
    }

    public static List<EpgProgram> lookup(int channelId) {
        return get(channelId);
    }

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
