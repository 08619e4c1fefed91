/*
 * Runs a staged network test (ping, download, upload, server check), updating status text,
 * progress and a SpeedResult state after each step. Any non-cancellation failure clears the status
 * and sets an error message, and the finally block clears the running flag.
 */
package app.accounts

import androidx.compose.runtime.MutableState
import app.player.state.ProgressUpdater
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun speedTest(
    statusText: MutableState<Any?>,
    result: MutableState<Any?>,
    progress: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
    running: MutableState<Any?>
) {
    try {
        statusText.value = "Latence…"
        val ping = SpeedTestRepository.measurePing()
        // The casts assume the caller already put a SpeedResult in result; each step copies it
        // with one field filled.
        result.value = (result.value as SpeedResult).copy(pingMs = ping)
        statusText.value = "Téléchargement…"
        val down = coroutineScope(DownloadTask(ProgressUpdater(progress, 9), null))
        result.value = (result.value as SpeedResult).copy(downMbps = down)
        // Resets the shared progress so the upload starts from zero.
        progress.value = 0.0
        statusText.value = "Envoi…"
        // A failed upload does not abort the test; its result is left empty
        val up = runCatching { withContext(Dispatchers.IO, UploadTask(ProgressUpdater(progress, 10), null)) }
        result.value = (result.value as SpeedResult).copy(upMbps = up.getOrNull())
        statusText.value = "Serveur IPTV…"
        val current = result.value as SpeedResult
        val checkResult = SpeedTestRepository.checkServer()
        result.value = current.copy(serverMs = checkResult)
        statusText.value = ""
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of showing the error message.
        throw e
    } catch (e: Exception) {
        statusText.value = ""
        errorMessage.value = "Test impossible : vérifiez votre connexion Internet."
    } finally {
        running.value = false
    }
}
