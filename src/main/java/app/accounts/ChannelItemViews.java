/*
 * Static adapters that draw a channel category with an explicit Composer, either as a row or as a
 * selectable item.
 */
package app.accounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.model.ChannelCategory;

public final class ChannelItemViews {
    public static void itemRow(ChannelCategory item, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        // itemRow runs in a restart group and registers a ComposeLambdaRouter with the same item
        // and callback so that it can recompose; it always passes selected as false.
        Composer c = composer.startRestartGroup(1660352513);
        app.screens.BrowseViews.ItemRowView(item, false, onClick, c, 0);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) scope.updateScope(new app.player.state.ComposeLambdaRouter(changed, 4, item, onClick));
    }

    public static void selectableItem(ChannelCategory item, boolean selected, Composer composer, int changed) {
        // selectableItem opens no group of its own and passes 0 as changed flags.
        app.screens.LiveScreens.SelectableItemView(item, selected, composer, 0);
    }
}
