package app.screens;

public final class BrowseCards {
    public static void card(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Object shape, boolean selected, long color, float focusScale,
                            Object border, Object glow, V.a_2 content, N.p_2 composer, int changed, int defaults) {
        BrowseViews.CardView(onClick, modifier, (defaults & 8) == 0 && selected, color,
                (defaults & 32) != 0 ? 1.05f : focusScale, content, N.p_2.real(composer), 0);
    }

    public static void sectionContent(app.model.ChannelSection section, app.model.ChannelSource source, N.p_2 composer, int changed) {
        N.p_2 c = composer.S(-1043470417);
        LiveScreens.SectionChannelsView(section, source, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) scope.d = new app.player.state.ComposeLambdaRouter(changed, 5, section, source);
    }
}
