/*
 * Button label composables for two confirmation dialogs, exposed as static fields for Java
 * callers. Both use "Annuler" to dismiss but differ in the confirm text.
 */
package app.accounts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object PlayerViewState {
    @JvmField val confirmLabel: @Composable RowScope.() -> Unit = { Text("Supprimer") }
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text("Annuler") }
}

object PromptContents {
    @JvmField val confirmLabel: @Composable RowScope.() -> Unit = { Text("Confirmer") }
    @JvmField val dismissLabel: @Composable RowScope.() -> Unit = { Text("Annuler") }
}
