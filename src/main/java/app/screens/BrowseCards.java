package app.screens;

import app.model.ChannelSection;
import app.model.ChannelSource;
import app.player.state.ComposeLambdaRouter;

/**
 * The browsing screens' members of app.player.screen.PlayerScreen (card) and app.accounts.ScaffoldHost
 * (sectionContent), which forward here.
 */
@SuppressWarnings("unchecked")
public final class BrowseCards {
    private BrowseCards() {
    }

    /**
     * A focusable card on color; selected tints it, focusScale scales it while focused. shape, border
     * and glow are not drawn differently (the card is rounded). defaults is the $default mask: bit 3
     * selected (false), bit 5 focusScale (1.05).
     */
    public static void card(D3.a_2 onClick, Z.o_2 modifier, Object shape, boolean selected, long color, float focusScale,
                            Object border, Object glow, V.a_2 content, N.p_2 composer, int changed, int defaults) {
        BrowseViews.CardView(onClick, bridge.ModifierRef.real(modifier), (defaults & 8) == 0 && selected,
                color, (defaults & 32) != 0 ? 1.05f : focusScale, (kotlin.jvm.functions.Function3) content, N.p_2.real(composer), 0);
    }

    /** A category's channels with the preview of the selected one; source is where the player zaps. */
    public static void sectionContent(ChannelSection section, ChannelSource source, N.p_2 composer, int changed) {
        N.p_2 c = composer.S(-1043470417);
        LiveScreens.SectionChannelsView(section, source, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) {
            scope.d = new ComposeLambdaRouter(changed, 5, section, source);
        }
    }
}
