/*
 * Routes a NotificationType to its screen and gives each screen the same onBack. NOTIFICATIONS
 * shows a prompt whose second callback marks every stored notification read, and any type not
 * listed draws nothing.
 */
package app.screens

import androidx.compose.runtime.Composable
import app.accounts.NotificationType
import app.accounts.NotificationViews
import app.accounts.JavaContent
import data.NotificationStore

@Composable
fun Section(type: NotificationType, onBack: () -> Unit) {
    when (type) {
        NotificationType.NOTIFICATIONS -> JavaContent {
            // Back and mark-all-read are passed as separate callbacks.
            NotificationViews.notificationPrompt(type, { onBack() }, { NotificationStore.markAllRead() }, it, 0)
        }
        NotificationType.GUIDE -> GuideSection(onBack)
        NotificationType.REPLAY -> ReplaySection(onBack)
        NotificationType.SETTINGS -> SettingsSection(onBack)
        NotificationType.LIVE -> LiveSection(onBack)
        NotificationType.MOVIES -> MoviesSection(onBack)
        NotificationType.SERIES -> SeriesSection(onBack)
        NotificationType.FAVORITES -> FavoritesSection(onBack)
        else -> {}
    }
}
