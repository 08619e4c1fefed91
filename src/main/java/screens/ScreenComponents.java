package screens;

import java.util.List;

/**
 * Composables of the channel lists: the favourites' wide and compact layouts, a channel row and a
 * grid tile.
 */
public final class ScreenComponents {
    private ScreenComponents() {
    }

    /** Wide layout (600 dp or more): errorText (when not null) above a grid of channel cards. */
    public static void wideContent(List items, String errorText, runtime.Composer composer, int changed) {
        app.screens.LiveScreens.WideContentView(items, errorText, N.p_2.real(composer), 0);
    }

    /** Compact layout: errorText (when not null) above a list of channel rows. */
    public static void compactContent(List items, String errorText, runtime.Composer composer, int changed) {
        app.screens.LiveScreens.CompactContentView(items, errorText, N.p_2.real(composer), 0);
    }

    /** A channel row (number, logo, name and subtitle, a second line when not null), highlighted when selected. */
    public static void channelRow(model.Channel channel, boolean selected, Object subtitle, functions.Function0 onClick,
                                  runtime.Composer composer, int changed) {
        app.screens.BrowseViews.ChannelRowView(channel, selected, subtitle, onClick, N.p_2.real(composer), changed);
    }

    /** A grid tile with title and subtitle; icon (a composable lambda, or null) is drawn before them. */
    public static void selectableEntry(String title, String subtitle, functions.Function0 onClick, Object icon,
                                       runtime.Composer composer, int changed) {
        app.screens.BrowseViews.SelectableEntryView(title, subtitle, onClick, icon, N.p_2.real(composer), changed);
    }
}
