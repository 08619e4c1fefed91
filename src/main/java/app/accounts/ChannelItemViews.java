package app.accounts;

import app.model.ChannelCategory;

public final class ChannelItemViews {
    public static void itemRow(ChannelCategory item, kotlin.jvm.functions.Function0 onClick, N.p_2 composer, int changed) {
        N.p_2 c = composer.S(1660352513);
        app.screens.BrowseViews.ItemRowView(item, false, onClick, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) scope.d = new app.player.state.ComposeLambdaRouter(changed, 4, item, onClick);
    }

    public static void selectableItem(ChannelCategory item, boolean selected, N.p_2 composer, int changed) {
        app.screens.LiveScreens.SelectableItemView(item, selected, N.p_2.real(composer), 0);
    }
}
