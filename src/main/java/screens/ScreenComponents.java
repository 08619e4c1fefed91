/*
 * Java entry points that forward composable calls to the views in LiveScreens and BrowseViews. The
 * two content wrappers pass 0 as the target's changed flags instead of the caller's value. The row
 * and entry wrappers pass changed through as received. Arguments are otherwise forwarded in the
 * same order, and the Composer comes from the caller.
 */
package screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class ScreenComponents {
    public static void wideContent(java.util.List items, String errorText, Composer composer, int changed) {
        app.screens.LiveScreens.WideContentView(items, errorText, composer, 0);
    }

    public static void compactContent(java.util.List items, String errorText, Composer composer, int changed) {
        app.screens.LiveScreens.CompactContentView(items, errorText, composer, 0);
    }

    public static void channelRow(app.model.Channel channel, boolean selected, Object subtitle, Function0 onClick, Composer composer, int changed) {
        app.screens.BrowseViews.ChannelRowView(channel, selected, subtitle, onClick, composer, changed);
    }

    public static void selectableEntry(String title, String subtitle, Function0 onClick, Object icon, Composer composer, int changed) {
        app.screens.BrowseViews.SelectableEntryView(title, subtitle, onClick, icon, composer, changed);
    }
}
