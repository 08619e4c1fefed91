package com.evbelio.tv.player

import android.view.KeyEvent
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import provider.Provider

/**
 * Starts the local provider (fresh: no account saved) before the launcher, out of touch mode as on
 * a television, then MainActivity under the Compose test rule.
 */
class LauncherRule(private val fresh: Boolean = false) : TestRule {
    lateinit var provider: Provider
    val compose = createAndroidComposeRule<MainActivity>()

    private val setup = object : ExternalResource() {
        override fun before() {
            provider = TestSetup.start(fresh)
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        }

        override fun after() = provider.stop()
    }

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(setup).around(compose).apply(base, description)

    /** Presses a key of the remote (KeyEvent.KEYCODE_…) on the launcher, as the system hands it on. */
    fun press(code: Int) {
        compose.runOnUiThread {
            compose.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            compose.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        compose.waitForIdle()
    }

    /** Waits (background login, focus delays) until a node shows text. */
    fun waitFor(text: String, substring: Boolean = false) {
        try {
            compose.waitUntil(10_000) {
                compose.mainClock.advanceTimeBy(100)
                compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
            }
        } catch (e: ComposeTimeoutException) {
            throw AssertionError("no \"$text\" on screen", e)
        }
    }
}
