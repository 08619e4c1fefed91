package epg;

/** Thin name of EpgCache (ProgramCache.cachedPrograms is EpgCache.get). */
public class ProgramCache extends EpgCache {
    public static final ProgramCache INSTANCE = new ProgramCache();

    protected ProgramCache() {
    }
}
