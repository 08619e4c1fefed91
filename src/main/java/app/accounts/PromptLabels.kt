package app.accounts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of the account-removal prompt's buttons (TextButton contents). */
object PlayerViewState {
    @JvmField val confirmLabel: @Composable RowScope.() -> Unit = { Text("Supprimer") }
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text("Annuler") }
}

/** The labels of the account-switch prompt's buttons (TextButton contents). */
object PromptContents {
    @JvmField val confirmLabel: @Composable RowScope.() -> Unit = { Text("Confirmer") }
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text("Annuler") }
}
