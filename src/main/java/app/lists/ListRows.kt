/*
 * Draws one selectable VPN app entry: a full-width focus row whose click calls onClick, showing
 * the app label in white above its package name in the muted palette color.
 */
@file:JvmName("ListRows")

package app.lists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.accounts.FocusRow
import app.model.VpnApp
import app.theme.Palette

@Composable
fun vpnAppRow(app: VpnApp, onClick: () -> Any?) {
    FocusRow(onClick = { onClick() }, modifier = Modifier.fillMaxWidth()) {
        Column {
            Text(app.label, color = Color.White, fontSize = 16.sp)
            Text(app.packageName, color = Color(Palette.mutedText.toULong()), fontSize = 12.sp)
        }
    }
}
