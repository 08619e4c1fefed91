package app.theme;

public final class Palette {
    private Palette() {}

    static long argb(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    public static final long danger = argb(0xFFFF5C62);
    public static final long mutedText = argb(0xFF9AA4B5);

    public static long accent() { return argb(0xFF3D8BFF); }

    public static long secondary() { return argb(0xFF12B5A6); }

    public static long purple() { return argb(0xFF8B5CF6); }

    public static long tertiary() { return argb(0xFFFF8A3D); }

    public static long background() { return argb(0xFF0B1020); }

    public static long cardBackground() { return argb(0xFF182036); }
}
