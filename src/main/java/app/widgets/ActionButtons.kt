@file:JvmName("ActionButtons")

package app.widgets

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Palette

@Composable
fun ActionButton(label: String, onClick: () -> Any?, modifier: Modifier, enabled: Boolean) {
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = Color(Palette.accent().toULong()), contentColor = Color.White),
    ) { Text(label) }
}
