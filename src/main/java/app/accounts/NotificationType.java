/*
 * Enumerates the app's menu sections, each with a French label shown to users and a filled
 * Material icon. Declaration order sets each ordinal, and NotificationViews hands that ordinal to
 * composer.changed, so reordering the constants changes those values.
 */
package app.accounts;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public enum NotificationType {
    LIVE("TV en direct", PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE)),
    MOVIES("Films", StarKt.getStar(Icons.Filled.INSTANCE)),
    SERIES("Séries", ListKt.getList(Icons.Filled.INSTANCE)),
    GUIDE("Guide TV", DateRangeKt.getDateRange(Icons.Filled.INSTANCE)),
    REPLAY("Replay", RefreshKt.getRefresh(Icons.Filled.INSTANCE)),
    FAVORITES("Favoris", FavoriteKt.getFavorite(Icons.Filled.INSTANCE)),
    SETTINGS("Paramètres", SettingsKt.getSettings(Icons.Filled.INSTANCE)),
    NOTIFICATIONS("Notifications", NotificationsKt.getNotifications(Icons.Filled.INSTANCE));

    /**
     * Display text of the section, e.g. SERIES shows "Séries".
     */
    public final String label;
    /**
     * Filled Material icon, fetched once when the enum class is initialised.
     */
    public final ImageVector icon;

    NotificationType(String label, ImageVector icon) {
        this.label = label;
        this.icon = icon;
    }
}
