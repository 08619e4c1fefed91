/*
 * Robolectric tests, under a television configuration, of account handling against the local
 * provider. The first test drives the UI end to end: a refused login, a successful one, switching
 * back to the account list, then a cancelled and a confirmed deletion. It checks the stored
 * accounts in Analytics after each step. The second calls StateAction directly to remove the
 * current account and checks that the remaining one takes over.
 */
package com.evbelio.tv.player

import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import app.accounts.StateAction
import app.accounts.StoreKeys
import app.model.Repository
import data.Analytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class AccountsTest {
    @Test
    fun addRefusedThenAcceptedChooseAndRemove() = Launcher(fresh = true).use { app ->
        app.waitFor("Ajouter un compte")
        app.type("Salon", "demo", "faux", app.provider.baseUrl())
        app.click("Se connecter")
        app.waitFor("Identifiants refusés par le serveur.")
        // A refused login stores nothing.
        assertTrue(Analytics.accounts().isEmpty())
        app.type("Salon", "demo", "demo", app.provider.baseUrl())
        app.click("Se connecter")
        app.waitFor("Chaînes avec préview et programme en cours")
        assertEquals(listOf("Salon"), Analytics.accounts().map { it.name })
        // A successful login also becomes the current stream.
        assertEquals("Salon", Analytics.currentStream!!.name)
        repeat(6) { app.press(KeyEvent.KEYCODE_DPAD_RIGHT) }
        app.press(KeyEvent.KEYCODE_DPAD_CENTER)
        val title = ArrayList<TextLayoutResult>()
        // Fills `title` through the node's GetTextLayoutResult action to read the color the text
        // was actually styled with.
        nodes(app.activity).first { "Changer de compte" in texts(it) }.config[SemanticsActions.GetTextLayoutResult].action!!(title)
        assertEquals(Color.White, title[0].layoutInput.style.color) // light on the dark card
        app.click("Changer de compte")
        app.waitFor("Revenir à la liste des comptes ? Ce compte reste enregistré sur l'appareil.")
        app.click("Confirmer")
        app.waitFor("Choisir un compte")
        assertTrue(app.shows("demo · ${app.provider.baseUrl()}"))
        // The list row also shows "Supprimer". The first click opens the confirmation, and after
        // it is cancelled both the dialog and the account must remain.
        app.click("Supprimer")
        app.waitFor("Supprimer « Salon » ?")
        app.click("Annuler")
        assertFalse(app.shows("Supprimer « Salon » ?"))
        assertEquals(1, Analytics.accounts().size)
        app.click("Supprimer")
        // With the dialog open, the last "Supprimer" on screen is the dialog's confirm button, not
        // the row's.
        app.click("Supprimer", last = true)
        app.waitFor("Ajouter un compte")
        assertTrue(Analytics.accounts().isEmpty())
        assertNull(Analytics.currentStream)
    }

    @Test
    fun removingTheCurrentAccountDeletesItsEntryAndSwitchesToAnother() {
        val provider = TestSetup.start(true)
        val salon = Analytics.login(Analytics.newAccount("Salon", provider.baseUrl(), "demo", "demo"))
        val papa = Analytics.login(Analytics.newAccount("Papa", provider.baseUrl(), "test", "test"))
        // The provider is stopped before removal, so the removal and the switch to the other
        // account must succeed without the server.
        provider.stop()
        val ids = mutableStateOf<Any?>(setOf(salon.id, papa.id))
        val pending = mutableStateOf<Any?>(papa)
        // Papa logged in last and is current. Removing it must drop its id from the selection,
        // clear the pending state, delete its stored entry and make Salon current.
        StateAction(papa, ids, pending).invoke()
        assertEquals(setOf(salon.id), ids.value)
        assertNull(pending.value)
        assertNull(Repository.get(StoreKeys.entryKey(papa.id)))
        assertEquals(listOf(salon.id), Analytics.accounts().map { it.id })
        assertEquals(salon.id, Analytics.currentStream!!.id)
    }
}
