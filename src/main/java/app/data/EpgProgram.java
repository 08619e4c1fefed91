/*
 * Immutable guide entry for one channel's program, with value equality over its fields and a
 * half-open on-air test that the player overlay uses to highlight the current program and size its
 * progress bar.
 */
package app.data;

import java.util.Objects;

public final class EpgProgram {
    public final int channelId;
    public final String title;
    public final String description;
    public final long startMillis;
    public final long endMillis;
    public final long startTime;
    public final boolean hasArchive;

    public EpgProgram(int channelId, String title, String description, long startMillis, long endMillis,
                      boolean hasArchive) {
        this.channelId = channelId;
        // Null title and description become empty strings, so equals can call them without null
        // checks.
        this.title = title == null ? "" : title;
        this.description = description == null ? "" : description;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        // startTime always mirrors startMillis, and equals and hashCode read only startMillis.
        this.startTime = startMillis;
        this.hasArchive = hasArchive;
    }

    /**
     * Half-open interval: for a 20:00–21:00 program this is true at 20:00 but false at 21:00, so
     * back-to-back programs never both match.
     */
    public boolean isOnAir(long now) {
        return startMillis <= now && now < endMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpgProgram)) return false;
        EpgProgram p = (EpgProgram) o;
        return channelId == p.channelId && startMillis == p.startMillis && endMillis == p.endMillis
                && hasArchive == p.hasArchive && title.equals(p.title) && description.equals(p.description);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, title, description, startMillis, endMillis, hasArchive);
    }

    @Override
    public String toString() {
        return "Program(" + channelId + ", " + title + ", " + startMillis + "-" + endMillis + ")";
    }
}
