/*
 * Helpers shared by the Robolectric suites: start brings up the local provider and points app
 * singletons at it, and waitFor steps a Compose rule's clock until some node shows a given text.
 */
package com.evbelio.tv.player

import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import data.Analytics
import data.SpeedTestClient
import org.robolectric.RuntimeEnvironment
import provider.Provider

/** Starts the local provider and points the app at it: the speed-test host and, unless fresh, a logged-in account; installs a VPN app. */
object TestSetup {
    @JvmStatic
    @JvmOverloads
    fun start(fresh: Boolean = false): Provider {
        FakeCodecs.install()
        val provider = Provider.start(0)
        println("provider at ${provider.baseUrl()} (accounts demo/demo, test/test)")
        Analytics.init(RuntimeEnvironment.getApplication())
        SpeedTestClient.setHost(provider.baseUrl())
        TestVpnApp.install()
        // With fresh set, no account is logged in. The caller owns the returned provider and must
        // stop it.
        if (!fresh) Analytics.login(Analytics.newAccount("Salon", provider.baseUrl(), "demo", "demo"))
        return provider
    }

    fun waitFor(rule: AndroidComposeTestRule<*, *>, text: String) {
        try {
            rule.waitUntil(10_000) {
                // Each poll moves the Compose clock 100 ms forward, so delayed UI work keeps
                // progressing during the wait.
                rule.mainClock.advanceTimeBy(100)
                rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
            }
        } catch (e: ComposeTimeoutException) {
            // A timeout becomes an AssertionError naming the text, so JUnit counts it as a failed
            // check.
            throw AssertionError("no \"$text\" on screen", e)
        }
    }
}
