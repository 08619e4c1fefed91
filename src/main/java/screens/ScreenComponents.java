package screens;

import kotlin.jvm.functions.Function0;

public final class ScreenComponents {
    public static void wideContent(java.util.List items, String errorText, runtime.Composer composer, int changed) {
        app.screens.LiveScreens.WideContentView(items, errorText, N.p_2.real(composer), 0);
    }

    public static void compactContent(java.util.List items, String errorText, runtime.Composer composer, int changed) {
        app.screens.LiveScreens.CompactContentView(items, errorText, N.p_2.real(composer), 0);
    }

    public static void channelRow(app.model.Channel channel, boolean selected, Object subtitle, Function0 onClick, runtime.Composer composer, int changed) {
        app.screens.BrowseViews.ChannelRowView(channel, selected, subtitle, onClick, N.p_2.real(composer), changed);
    }

    public static void selectableEntry(String title, String subtitle, Function0 onClick, Object icon, runtime.Composer composer, int changed) {
        app.screens.BrowseViews.SelectableEntryView(title, subtitle, onClick, icon, N.p_2.real(composer), changed);
    }
}
