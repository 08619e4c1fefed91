@file:JvmName("MathUtils")

package app.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.accounts.FocusRow

@Composable
fun toggleRow(open: Boolean, onToggle: (Boolean) -> Any?) {
    FocusRow(onClick = { onToggle(!open) }, modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Mon appli VPN", color = Color.White, fontSize = 16.sp, modifier = Modifier.weight(1f))
            Text(if (open) "▲" else "▼", color = Color.White, fontSize = 14.sp)
        }
    }
}
