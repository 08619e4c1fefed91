package app.accounts;

import app.model.ChannelItem;
import app.player.state.ComposeLambdaRouter;

/** The rows of a category list: itemRow (a click runs onClick) and selectableItem (marked when selected; a click opens it through app.screens.LocalOpen). */
public final class ChannelItemViews {
    private ChannelItemViews() {
    }

    public static void itemRow(ChannelItem item, D3.a_2 onClick, N.p_2 composer, int changed) {
        N.p_2 c = composer.S(1660352513);
        app.screens.BrowseViews.ItemRowView(item, false, onClick, N.p_2.real(c), 0);
        N.q0_2 scope = c.r();
        if (scope != null) {
            scope.d = new ComposeLambdaRouter(changed, 4, item, onClick);
        }
    }

    public static void selectableItem(ChannelItem item, boolean selected, N.p_2 composer, int changed) {
        app.screens.LiveScreens.SelectableItemView(item, selected, N.p_2.real(composer), 0);
    }
}
