package com.evbelio.tv.player

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.accounts.AccountsScreen
import app.accounts.JavaContent
import app.accounts.MenuScreens
import app.accounts.NotificationType
import app.accounts.SwitchAccountPrompt
import app.accounts.accountsShown
import app.accounts.refreshSavedIds
import app.screens.Section
import app.theme.Palette
import data.Analytics

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.init(this)
        refreshSavedIds()
        val content: @Composable () -> Unit = { Home() }
        setContentView(ComposeView(this).apply { setContent(content) })
    }
}

private fun color(packed: Long) = Color(packed.toULong())

@Composable
private fun Home() {
    var section by rememberSaveable { mutableStateOf<NotificationType?>(null) }
    val onOpen = remember { object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? { section = p1 as NotificationType; return Unit } } }
    val scheme = darkColorScheme(primary = color(Palette.accent()), onPrimary = Color.White, secondary = color(Palette.secondary()),
        background = color(Palette.background()), surface = color(Palette.cardBackground()))
    MaterialTheme(colorScheme = scheme) {
        if (accountsShown()) {
            AccountsScreen(onDone = { section = null })
            return@MaterialTheme
        }
        val open = section
        BackHandler(open != null) { section = null }
        Box(Modifier.fillMaxSize()) {
            if (open == null || open == NotificationType.NOTIFICATIONS) JavaContent { MenuScreens.ProfilePicker(onOpen, it, 0) }
            if (open != null) Section(open) { section = null }
            SwitchAccountPrompt()
        }
    }
}
