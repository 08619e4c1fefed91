/*
 * Thin entry points that forward to the player host and the section cards, plus a highlight colour
 * derived from the accent.
 */
package app.accounts;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import app.model.ChannelSection;
import app.model.ChannelSource;
import app.theme.Palette;

public final class ScaffoldHost {
    private ScaffoldHost() {}

    public static void host(ComposableLambda content, Composer composer, int changed) {
        app.player.screen.PlayerScreenParts.Host(content, composer, changed);
    }

    public static long highlightColor() {
        // Keeps the low 56 bits of the accent and sets the top byte to 0x59, e.g.
        // 0xFF112233_00000000 gives 0x59112233_00000000.
        return (Palette.accent() & 0x00FFFFFFFFFFFFFFL) | (0x59L << 56);
    }

    public static void sectionContent(ChannelSection section, ChannelSource source, Composer composer, int changed) {
        app.screens.BrowseCards.sectionContent(section, source, composer, changed);
    }
}
