/*
 * Checks speedTest, which reports through five Compose states: status, result, progress, error and
 * running. Run bundles these states with their start values, and r casts the result to
 * SpeedResult. One test starts the speed test from the settings screen of MainActivity and reads
 * the values shown there. The others call speedTest directly in runBlocking: against an
 * unreachable host, against a local HttpServer whose upload answers 503, and with a run cancelled
 * during the download.
 */
package com.evbelio.tv.player

import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import app.accounts.SpeedResult
import app.accounts.speedTest
import com.sun.net.httpserver.HttpServer
import data.SpeedTestClient
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SpeedTestTest {
    private class Run {
        val status = mutableStateOf<Any?>("")
        val result = mutableStateOf<Any?>(SpeedResult(null, null, null, null))
        val progress = mutableStateOf<Any?>(0.0)
        val error = mutableStateOf<Any?>(null)
        val running = mutableStateOf<Any?>(true)
        suspend fun run() = speedTest(status, result, progress, error, running)
        val r get() = result.value as SpeedResult
    }

    // in the app's activity: the compose rule's unconfined dispatcher could recompose on an IO thread
    @Test
    fun settingsShowLatencyDownloadUploadAndServerTime() = Launcher().use { app ->
        app.waitFor("Chaînes avec préview et programme en cours")
        app.settle(500)
        // Six steps right and a center press reach the section holding the speed test button.
        repeat(6) { app.press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        app.press(KeyEvent.KEYCODE_DPAD_CENTER)
        app.click("Lancer le test de débit")
        // Waits up to 5 s for the download phase, then up to 40 s for the start button to come
        // back once the test ends.
        for ((phase, ms) in listOf("Téléchargement…" to 5_000, "Lancer le test de débit" to 40_000)) {
            var left = ms
            while (app.texts().none { it.startsWith(phase) }) { check(left > 0) { "no $phase" }; app.settle(200); left -= 200 }
        }
        val texts = app.texts()
        // A value is the text right after its label in tree order.
        fun value(label: String) = texts[texts.indexOf(label) + 1]
        assertTrue(value("Latence"), Regex("\\d+ ms").matches(value("Latence")))
        assertTrue(value("Serveur IPTV"), Regex("\\d+ ms").matches(value("Serveur IPTV")))
        for (label in listOf("Téléchargement", "Envoi")) {
            // Speeds are digits grouped by spaces, no-break or narrow no-break spaces, with one
            // decimal after a comma; the digits must make a number above 0.
            val mbps = Regex("([\\d\\s\u00a0\u202f]+,\\d) Mbit/s").matchEntire(value(label))?.groupValues?.get(1)
            assertTrue("$label: ${value(label)}", mbps != null && mbps.filter(Char::isDigit).toLong() > 0)
        }
        assertTrue(texts.none { it.startsWith("Test impossible") })
    }

    @Test
    fun unreachableHostShowsTheConnectionErrorAndStops() = runBlocking {
        val provider = TestSetup.start()
        // Stopped at once, the provider leaves the run with a host that doesn't answer.
        provider.stop()
        val run = Run()
        run.run()
        assertEquals("Test impossible : vérifiez votre connexion Internet.", run.error.value)
        assertEquals(false, run.running.value)
        assertEquals("", run.status.value)
        // On failure every result field stays null, status is emptied and running ends false.
        assertEquals(SpeedResult(null, null, null, null), run.r)
    }

    @Test
    fun failedUploadLeavesItsResultEmptyAndTheTestGoesOn() = runBlocking {
        val provider = TestSetup.start()
        // Port 0 lets the system choose a free port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/__down") { ex ->
            val bytes = ex.requestURI.query.substringAfter("bytes=").toLong().coerceAtMost(4_000_000)
            ex.sendResponseHeaders(200, if (bytes == 0L) -1 else bytes)
            ex.responseBody.use { out -> val chunk = ByteArray(65536); var left = bytes
                while (left > 0) { val n = minOf(left, chunk.size.toLong()).toInt(); out.write(chunk, 0, n); left -= n } }
        }
        // The upload handler reads the whole body and answers 503 without a body.
        server.createContext("/__up") { ex -> ex.requestBody.readBytes(); ex.sendResponseHeaders(503, -1); ex.close() }
        server.start()
        try {
            // Points the speed test client at the local server.
            SpeedTestClient.setHost("http://127.0.0.1:${server.address.port}")
            val run = Run()
            run.run()
            assertNull(run.error.value)
            assertTrue(run.r.toString(), run.r.pingMs != null && run.r.downMbps!! > 0 && run.r.serverMs != null)
            // Only the upload result is empty; the run still finishes with no error.
            assertNull(run.r.upMbps)
            assertEquals(false, run.running.value)
        } finally {
            server.stop(0)
            provider.stop()
        }
    }

    @Test
    fun cancellingDuringTheDownloadStopsWithoutTheErrorMessage() = runBlocking {
        val provider = TestSetup.start()
        try {
            val run = Run()
            // Runs on the Default dispatcher so this coroutine can watch the status and cancel the
            // job.
            val job = launch(Dispatchers.Default, CoroutineStart.DEFAULT) { run.run() }
            withTimeout(5_000) { while (run.status.value != "Téléchargement…") kotlinx.coroutines.delay(20) }
            kotlinx.coroutines.delay(500)
            val cancelledAt = System.nanoTime()
            job.cancel()
            job.join()
            // Cancel plus join must take under 3 s, and cancelling is not reported as an error.
            assertTrue((System.nanoTime() - cancelledAt) < 3_000_000_000L)
            assertEquals(false, run.running.value)
            assertNull(run.error.value)
        } finally {
            provider.stop()
        }
    }
}
