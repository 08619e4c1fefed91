package com.evbelio.tv.player

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.hasSetTextAction
import app.accounts.StateAction
import app.accounts.StoreKeys
import app.model.Repository
import data.Analytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 14: adding, choosing and removing accounts from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AccountsTest {
    @get:Rule
    val launcher = LauncherRule(fresh = true)
    private val rule get() = launcher.compose

    private fun fill(name: String, user: String, password: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        for ((i, text) in listOf(name, user, password, launcher.provider.baseUrl()).withIndex()) {
            fields[i].performTextReplacement(text)
        }
        rule.onNodeWithText("Se connecter").performClick()
    }

    @Test
    fun addRefusedThenAcceptedChooseAndRemove() {
        // No account: the launcher opens on the form. A wrong password is refused and nothing is saved.
        launcher.waitFor("Ajouter un compte")
        fill("Salon", "demo", "faux")
        launcher.waitFor("Identifiants refusés par le serveur.")
        assertTrue(Analytics.accounts().isEmpty())
        // Accepted: saved, current, and the home menu opens.
        fill("Salon", "demo", "demo")
        launcher.waitFor("Chaînes avec préview et programme en cours")
        assertEquals(listOf("Salon"), Analytics.accounts().map { it.name })
        assertEquals("Salon", Analytics.currentStream!!.name)
        // "Changer de compte" goes back to the list, the account stays.
        rule.runOnUiThread { app.accounts.switchAccount() }
        launcher.waitFor("Choisir un compte")
        rule.onNodeWithText("demo · ${launcher.provider.baseUrl()}").assertExists()
        // Its delete icon asks first: dismiss keeps it, confirm removes it from the list and the device.
        rule.onNodeWithContentDescription("Supprimer").performClick()
        launcher.waitFor("Supprimer « Salon » ?")
        rule.onNodeWithText("Annuler").performClick()
        rule.onNodeWithText("Supprimer « Salon » ?").assertDoesNotExist()
        assertEquals(1, Analytics.accounts().size)
        rule.onNodeWithContentDescription("Supprimer").performClick()
        rule.onNodeWithText("Supprimer").performClick()
        launcher.waitFor("Ajouter un compte")
        assertTrue(Analytics.accounts().isEmpty())
        assertNull(Analytics.currentStream)
    }

    @Test
    fun removingAnAccountDeletesItsStoredEntryAndSwitchesAway() {
        launcher.waitFor("Ajouter un compte")
        val salon = Analytics.login(Analytics.newAccount("Salon", launcher.provider.baseUrl(), "demo", "demo"))
        val papa = Analytics.login(Analytics.newAccount("Papa", launcher.provider.baseUrl(), "test", "test"))
        val ids = N.d_2.J(setOf(salon.id, papa.id), N.U_2.n)
        val pending = N.d_2.J(papa, N.U_2.n)
        rule.runOnUiThread { StateAction(papa, ids, pending).invoke() }
        assertEquals(setOf(salon.id), ids.value)
        assertNull(pending.value)
        assertNull(Repository.get(StoreKeys.entryKey(papa.id)))
        assertEquals(listOf(salon.id), Analytics.accounts().map { it.id })
        // papa was current: the remaining account takes over.
        assertEquals(salon.id, Analytics.currentStream!!.id)
    }
}
