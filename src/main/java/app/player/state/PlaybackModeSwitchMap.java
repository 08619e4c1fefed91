package app.player.state;

import data.PlaybackMode;

/**
 * PlaybackModeSwitchMap — table de correspondance pour les switch sur PlaybackMode.
 */
public abstract class PlaybackModeSwitchMap {
    public static final int[] $SwitchMap$data$PlaybackMode;

    static {
        int[] result = new int[PlaybackMode.values().length];
        try {
            // Only the constant at ordinal 2 maps to 1; every other mode keeps 0.
            result[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$data$PlaybackMode = result;
    }
}
