package app.accounts;

import N.p_2;

import app.model.ChannelSection;
import app.model.ChannelSource;
import app.theme.Palette;

public final class ScaffoldHost {
    private ScaffoldHost() {}

    public static void host(V.a_2 content, p_2 composer, int changed) {
        app.player.screen.PlayerScreenParts.Host(content, N.p_2.real(composer), changed);
    }

    public static long highlightColor() {
        return (Palette.accent() & 0x00FFFFFFFFFFFFFFL) | (0x59L << 56);
    }

    public static void sectionContent(ChannelSection section, ChannelSource source, p_2 composer, int changed) {
        app.screens.BrowseCards.sectionContent(section, source, composer, changed);
    }
}
