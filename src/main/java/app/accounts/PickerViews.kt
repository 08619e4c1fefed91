/*
 * Builds the picker screen's pieces. The header row holds a back control and the title. Below it,
 * a column of focusable option rows marks the row whose text equals the current selection with an
 * icon.
 */
@file:JvmName("PickerViews")

package app.accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun pickerHeader(title: String, onBack: () -> Any?) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.CenterVertically) {
        FocusRow(onClick = { onBack() }) { Text("‹ Retour", color = Color.White, fontSize = 15.sp) }
        Text(title, color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun optionList(options: List<*>, selected: String?, onSelect: (Any?) -> Any?) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in options) {
            // Each option is turned into its string, and onSelect receives that string rather than
            // the original object. A null option becomes "null".
            val text = option.toString()
            FocusRow(onClick = { onSelect(text) }, modifier = Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text, color = Color.White, fontSize = 16.sp, modifier = Modifier.weight(1f))
                    // Matching is by text, so a null selection marks no row, and two options with
                    // the same text are both marked.
                    if (text == selected) Box(Modifier.size(24.dp)) { Show(AccountTexts.ALTERNATE_ACCENT_ICON) }
                }
            }
        }
    }
}
