/*
 * Adapts Compose's generated calling convention to the Kotlin views in this package. The defaults
 * bitmask decides which arguments fall back to default values.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public final class BrowseCards {
    public static void card(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Object shape, boolean selected, long color, float focusScale,
                            Object border, Object glow, ComposableLambda content, Composer composer, int changed, int defaults) {
        // When bit 8 of defaults is set, selected falls back to false. When bit 32 is set,
        // focusScale falls back to 1.05. For example, defaults 40 sets both, which gives an
        // unselected card scaled to 1.05 on focus.
        BrowseViews.CardView(onClick, modifier, (defaults & 8) == 0 && selected, color,
                (defaults & 32) != 0 ? 1.05f : focusScale, (kotlin.jvm.functions.Function3) content, composer, 0);
    }

    public static void sectionContent(app.model.ChannelSection section, app.model.ChannelSource source, Composer composer, int changed) {
        // The restart group lets Compose recompose this section alone. The scope returned at the
        // end is null when nothing in the group needs restarting. Otherwise it gets a lambda that
        // reruns the section with the same section and source.
        Composer c = composer.startRestartGroup(-1043470417);
        LiveScreens.SectionChannelsView(section, source, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(new app.player.state.ComposeLambdaRouter(changed, 5, section, source));
    }
}
