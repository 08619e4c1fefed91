/*
 * Builds the settings screen as one scrolling column inside FocusFirst: account switching, player
 * choice, VPN app choice and a network speed test. The player choice is saved through PlaybackMode
 * and mirrored in local state. The VPN part lists installed apps that offer a VPN service, reads
 * the chosen package from VpnSettings.selectedPackage, and can launch that app. The speed test
 * runs speedTest in a coroutine that writes status, progress, results and errors into states the
 * panel reads back.
 */
@file:JvmName("SettingsSections")

package app.screens

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.accounts.AccountTexts
import app.accounts.FocusRow
import app.accounts.ScreenLambda
import app.accounts.Show
import app.accounts.SpeedResult
import app.accounts.SwitchAccountEntry
import app.accounts.color
import app.accounts.speedTest
import app.compose.LambdaDispatch
import app.model.VpnApp
import app.player.state.ComposeLambdaRouter
import app.player.state.CompositeLambda
import app.player.state.DispatchLambda
import app.settings.VpnSettings
import app.theme.Palette
import data.PlaybackMode
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Order matters: PlayerChoice maps index 1 to VLC and any other label to ExoPlayer.
 */
private val PLAYERS = listOf("ExoPlayer (par défaut)", "VLC")

@Composable
fun SettingsSection(onBack: () -> Unit) = FocusFirst(Modifier) {
    // The padding follows verticalScroll, so it scrolls with the content instead of framing the
    // viewport.
    Column(
        Modifier.fillMaxSize().background(color(Palette.background())).verticalScroll(rememberScrollState())
            .padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // onBack is handed to ComposeLambdaRouter together with the screen title.
        Show(ComposeLambdaRouter(0, 6, "Paramètres", { onBack(); Unit }))
        Heading("Compte")
        SwitchAccountEntry()
        Heading("Lecteur vidéo")
        PlayerChoice()
        Heading("VPN")
        VpnChoice()
        Heading("Test de débit")
        SpeedTestPanel()
    }
}

@Composable
private fun Heading(text: String) =
    Text(text, color = color(Palette.accent()), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 12.dp))

@Composable
private fun PlayerChoice() {
    // Seeded once from PlaybackMode and not read again, so the saved value and this state stay in
    // step only through onSelect.
    var mode by remember { mutableStateOf(PlaybackMode.current()) }
    // Any label other than PLAYERS[1] falls back to ExoPlayer. The mode is saved first, then the
    // local state changes to recompose. The callback returns Unit because it is typed to return a
    // value.
    val onSelect = { label: Any? ->
        val chosen = if (label == PLAYERS[1]) PlaybackMode.VLC else PlaybackMode.EXOPLAYER
        PlaybackMode.set(chosen)
        mode = chosen
        Unit
    }
    Show(CompositeLambda(PLAYERS, if (mode == PlaybackMode.VLC) PLAYERS[1] else PLAYERS[0], onSelect, 0, 5))
}

/**
 * Finds services that handle VpnService.SERVICE_INTERFACE and are guarded by BIND_VPN_SERVICE,
 * leaving out this app. It keeps one entry per package even if the package has several services,
 * and sorts by the label in French lowercase.
 */
fun installedVpnApps(context: Context): List<VpnApp> {
    val pm = context.packageManager
    return pm.queryIntentServices(Intent(VpnService.SERVICE_INTERFACE), 0)
        .mapNotNull { it.serviceInfo }
        .filter { it.permission == Manifest.permission.BIND_VPN_SERVICE && it.packageName != context.packageName }
        .distinctBy { it.packageName }
        .map { VpnApp(it.packageName, it.applicationInfo.loadLabel(pm).toString()) }
        .sortedBy { it.label.lowercase(Locale.FRANCE) }
}

fun openApp(context: Context, packageName: String) {
    val pm = context.packageManager
    // Tries the TV launcher intent before the regular one. If the package has neither, nothing
    // happens.
    val intent = pm.getLeanbackLaunchIntentForPackage(packageName) ?: pm.getLaunchIntentForPackage(packageName) ?: return
    // NEW_TASK is added because the context need not be an Activity.
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@Composable
private fun VpnChoice() {
    val context = LocalContext.current
    // Holds Any?, so isOpen is true only when the value is exactly true.
    val open = remember { mutableStateOf<Any?>(false) }
    val chosenCount = remember { mutableIntStateOf(0) }
    val row = remember { FocusRequester() }
    val isOpen = open.value == true
    Column(Modifier.fillMaxWidth().focusRequester(row), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Show(DispatchLambda(isOpen, { open.value = it; Unit }, 0))
        if (isOpen) {
            // The remember sits inside the isOpen branch and is forgotten when the list closes, so
            // each reopening queries the installed apps again.
            val apps = remember { installedVpnApps(context) }
            if (apps.isEmpty()) {
                Text("Aucune appli VPN installée", color = color(Palette.mutedText), fontSize = 14.sp)
            } else {
                val choose = LambdaDispatch(8, open, chosenCount)
                Show(ScreenLambda(2, apps, { it: Any? -> choose.invoke(it) }))
            }
        }
        // Snapshot state, so a change of VPN package recomposes this part at once.
        val chosen = VpnSettings.selectedPackage.value
        if (chosen == null) {
            Show(AccountTexts.VPN_DISABLED_TEXT)
        } else {
            // The label is cached per package. If the package can't be resolved, for example after
            // it was uninstalled, the package name itself is shown.
            val label = remember(chosen) {
                runCatching { context.packageManager.getApplicationInfo(chosen, 0).loadLabel(context.packageManager).toString() }
                    .getOrDefault(chosen)
            }
            Show(ScreenLambda(3, label, { openApp(context, chosen); Unit }))
        }
    }
    // Runs again on each change of chosenCount. Once the count is above zero it pulls focus back
    // to the column, and a failed request is ignored.
    LaunchedEffect(chosenCount.intValue) { if (chosenCount.intValue > 0) runCatching { row.requestFocus() } }
}

private fun state(value: Any?): MutableState<Any?> = mutableStateOf(value)

/**
 * Null shows a dash. Values use one decimal and the French separator, so 12.34 becomes "12,3
 * Mbit/s".
 */
private fun mbps(value: Double?) = if (value == null) "—" else String.format(Locale.FRANCE, "%.1f Mbit/s", value)

private fun ms(value: Long?) = if (value == null) "—" else "$value ms"

@Composable
private fun SpeedTestPanel() {
    val status = remember { state("") }
    val result = remember { state(SpeedResult(null, null, null, null)) }
    val progress = remember { state(0.0) }
    val error = remember { state(null) }
    val running = remember { state(false) }
    val scope = rememberCoroutineScope()
    // Keeps the running test's job so the same button can cancel it.
    var job by remember { mutableStateOf<Job?>(null) }
    val isRunning = running.value == true
    // Starting resets the result, error and progress, and sets running before launch so the label
    // flips to "Annuler" at once. While running, the click only cancels the job.
    FocusRow(onClick = {
        if (isRunning) {
            job?.cancel()
        } else {
            result.value = SpeedResult(null, null, null, null)
            error.value = null
            progress.value = 0.0
            running.value = true
            job = scope.launch { speedTest(status, result, progress, error, running) }
        }
    }, modifier = Modifier.fillMaxWidth()) {
        Text(if (isRunning) "Annuler le test" else "Lancer le test de débit", color = Color.White, fontSize = 16.sp)
    }
    if (isRunning) {
        // Live speed is appended only for the download and upload phases. Other phases show their
        // status text alone.
        val phase = status.value as String
        val speed = progress.value as Double
        Text(
            phase + (if (phase == "Téléchargement…" || phase == "Envoi…") " " + mbps(speed) else ""),
            color = Color.White, fontSize = 15.sp,
        )
    }
    val r = result.value as SpeedResult
    // The result block stays hidden while the result still equals the all-null value set when the
    // test starts.
    if (r != SpeedResult(null, null, null, null)) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Measure("Latence", ms(r.pingMs))
            Measure("Téléchargement", mbps(r.downMbps))
            Measure("Envoi", mbps(r.upMbps))
            Measure("Serveur IPTV", ms(r.serverMs))
        }
    }
    (error.value as String?)?.let { Text(it, color = color(Palette.danger), fontSize = 15.sp) }
}

@Composable
private fun Measure(label: String, value: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The fixed 160 dp label width lines the values up in one column.
        Text(label, color = color(Palette.mutedText), fontSize = 14.sp, modifier = Modifier.width(160.dp))
        Text(value, color = Color.White, fontSize = 15.sp)
    }
}
