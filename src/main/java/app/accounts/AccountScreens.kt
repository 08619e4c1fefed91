/*
 * Compose screens for choosing, adding and removing server accounts, built on a few module-level
 * states. savedIdsState holds the set of saved account ids taken from Analytics. AccountsScreen
 * shows the add form when that set is empty or the user chose to add, and the account list
 * otherwise. accountsShown decides from listAsked and the current stream whether the accounts
 * screen is needed. SwitchAccountPrompt gives ScreenLambda a lambda that calls switchAccount to
 * set listAsked. A successful login adds the new id to the set and runs the shared finish action,
 * which clears the flags.
 */
@file:JvmName("AccountScreens")

package app.accounts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Account
import app.theme.Palette
import data.Analytics
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wraps any value in a MutableState typed Any?, so untyped holders can be passed around; readers
 * cast the value back.
 */
private fun holder(value: Any?): MutableState<Any?> = mutableStateOf(value)

/**
 * Holds the saved account ids as a Set<String> behind Any?. It starts empty, so until
 * refreshSavedIds runs, AccountsScreen shows the add form.
 */
private val savedIdsState: MutableState<Any?> = holder(emptySet<String>())

/**
 * Set by switchAccount. It makes accountsShown true even while a stream is current.
 */
private val listAsked = mutableStateOf(false)

fun savedIds(): MutableState<Any?> = savedIdsState

fun refreshSavedIds() {
    // Rebuilds the id set from Analytics.accounts(). The LinkedHashSet keeps the order the
    // accounts arrive in, and duplicate ids collapse to one.
    savedIdsState.value = Analytics.accounts().mapTo(LinkedHashSet()) { it.id }
}

fun accountsShown(): Boolean {
    // This read subscribes any composition that calls accountsShown to savedIdsState, so it
    // recomposes when the ids change even though the result ignores them.
    savedIdsState.value
    // With no current stream the result is true whatever listAsked holds.
    return listAsked.value || Analytics.currentStream == null
}

fun switchAccount() {
    listAsked.value = true
}

/**
 * An empty profile name falls back to the username; for example, name "" with username "bob" gives
 * "bob".
 */
private fun displayName(account: Account) = account.name.ifEmpty { account.username }

/**
 * Drives SwitchAccountPrompt: true shows the prompt.
 */
private val switchAsked: MutableState<Any?> = holder(false)

@Composable
fun SwitchAccountEntry(modifier: Modifier = Modifier) {
    val current = Analytics.currentStream
    FocusRow(onClick = { switchAsked.value = true }, modifier = modifier.fillMaxWidth()) {
        Column {
            CompositionLocalProvider(LocalContentColor provides Color.White) { Show(AccountTexts.SWITCH_ACCOUNT_TITLE) }
            if (current != null) Text(displayName(current), color = color(Palette.mutedText), fontSize = 13.sp)
        }
    }
}

@Composable
fun SwitchAccountPrompt() {
    // The value is compared with true instead of being cast, because the holder is typed Any?.
    if (switchAsked.value != true) return
    Prompt(
        onDismiss = { switchAsked.value = false },
        title = { Show(AccountTexts.SWITCH_ACCOUNT_TITLE) },
        text = { Show(AccountTexts.SWITCH_ACCOUNT_MESSAGE) },
        buttons = {
            Show(ButtonLambda(switchAsked, 1))
            Show(ScreenLambda(1, { switchAccount(); Unit }, switchAsked))
        },
    )
}

@Composable
fun AccountsScreen(onDone: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val ids = savedIdsState.value as Set<String>
    var adding by remember { mutableStateOf(false) }
    // The add form and the list share this action. It leaves add mode, clears listAsked so
    // accountsShown can become false, and then calls onDone.
    val finish = {
        adding = false
        listAsked.value = false
        onDone()
    }
    // Holds the account waiting for removal confirmation; null means no prompt is shown.
    val pending = remember { holder(null) }
    Box(Modifier.fillMaxSize().background(color(Palette.background()))) {
        Box(Modifier.padding(horizontal = 64.dp, vertical = 32.dp)) {
            // With no saved ids the form is the only way forward, so it gets no cancel action and
            // therefore no back handler.
            if (adding || ids.isEmpty()) {
                AddAccountForm(onCancel = if (ids.isEmpty()) null else ({ adding = false }), onAdded = finish)
            } else {
                AccountList(ids, pending, onAdd = { adding = true }, onChosen = finish)
            }
        }
        // The prompt is drawn after the content in the same Box, so it sits on top of the list or
        // the form.
        val asked = pending.value as Account?
        if (asked != null) {
            Prompt(
                onDismiss = { pending.value = null },
                title = { Show(DialogLambda(0, asked)) },
                text = { Show(AccountTexts.REMOVE_ACCOUNT_MESSAGE) },
                buttons = {
                    Show(ButtonLambda(pending, 0))
                    Show(ScreenLambda(0, asked, pending))
                },
            )
        }
    }
}

@Composable
private fun AccountList(ids: Set<String>, pending: MutableState<Any?>, onAdd: () -> Unit, onChosen: () -> Unit) {
    // The list is recomputed only when the ids set changes, and accounts whose id is not in the
    // set are left out.
    val accounts = remember(ids) { Analytics.accounts().filter { it.id in ids } }
    val current = Analytics.currentStream
    // Back returns to the current account only when one exists; with no current account this
    // screen does not intercept back.
    if (current != null) BackHandler { listAsked.value = false; onChosen() }
    val first = remember { FocusRequester() }
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Text("Choisir un compte", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        if (current != null) JavaContent { TextViews.labeledValue("Compte actuel", displayName(current), Modifier, it, 0) }
        LazyColumn(Modifier.weight(1f, fill = false), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            items(accounts, key = { it.id }) { account ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only the row equal to the first account carries the focus requester. With an
                    // empty list, items renders nothing, so accounts.first() is never reached.
                    Box(Modifier.weight(1f).then(if (account == accounts.first()) Modifier.focusRequester(first) else Modifier)) {
                        JavaContent {
                            AccountWidgets.labeledRow(displayName(account), "${account.username} · ${account.baseUrl}",
                                account.id == current?.id, {
                                    // The stored copy from Analytics.account is preferred, and the
                                    // listed object is used when that lookup returns null.
                                    Analytics.setCurrent(Analytics.account(account.id) ?: account)
                                    onChosen()
                                    Unit
                                }, it, 0)
                        }
                    }
                    // This only records the account in pending; AccountsScreen opens the removal
                    // prompt from that state.
                    IconButton(onClick = { pending.value = account }, Modifier.semantics { contentDescription = "Supprimer" }) { Show(AccountTexts.DELETE_ICON) }
                }
            }
        }
        OutlinedButton(onClick = onAdd) { Text("Ajouter un compte") }
    }
    // runCatching absorbs the exception requestFocus throws when the requester is not attached,
    // for example when the list is empty.
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
}

/**
 * Only an exception whose message is exactly "login refused" counts as refused credentials. Any
 * other exception, including one with a null message, is reported as an unreachable server.
 */
internal fun loginError(e: Exception): String =
    if (e.message == "login refused") "Identifiants refusés par le serveur."
    else "Serveur injoignable : vérifiez l'adresse du serveur."

@Composable
private fun AddAccountForm(onCancel: (() -> Unit)?, onAdded: () -> Unit) {
    var name by remember { mutableStateOf("") }
    var username by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var server by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val first = remember { FocusRequester() }
    // Back cancels the form only when cancelling is allowed, that is, when saved accounts exist.
    if (onCancel != null) BackHandler(onBack = onCancel)
    val field = Modifier.width(520.dp)
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("Ajouter un compte", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        OutlinedTextField(name, { name = it }, field.focusRequester(first), singleLine = true,
            label = { Show(AccountTexts.PROFILE_NAME_LABEL) }, placeholder = { Show(AccountTexts.PROFILE_NAME_HINT) })
        OutlinedTextField(username, { username = it }, field, singleLine = true, label = { Show(AccountTexts.USERNAME_LABEL) })
        OutlinedTextField(password, { password = it }, field, singleLine = true, label = { Show(AccountTexts.PASSWORD_LABEL) },
            visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
        OutlinedTextField(server, { server = it }, field, singleLine = true, label = { Text("Adresse du serveur") },
            placeholder = { Text("http://serveur:8080") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri))
        error?.let { Text(it, color = color(Palette.danger), fontSize = 14.sp) }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // The button is disabled while a login runs, so a second tap cannot start a parallel
            // attempt.
            Button(enabled = !busy, onClick = {
                if (username.isBlank() || password.isEmpty() || server.isBlank()) {
                    error = "Renseignez le nom d'utilisateur, le mot de passe et l'adresse du serveur."
                    return@Button
                }
                busy = true
                error = null
                val entered = Analytics.newAccount(name.trim().ifEmpty { username.trim() }, server.trim(), username.trim(), password)
                scope.launch {
                    try {
                        // The network login runs on the IO dispatcher, and the state writes that
                        // follow run back on the scope from rememberCoroutineScope.
                        val account = withContext(Dispatchers.IO) { Analytics.login(entered) }
                        // Adding the returned id to the saved set makes the list non-empty, so
                        // after onAdded clears adding the list is shown.
                        @Suppress("UNCHECKED_CAST")
                        savedIdsState.value = (savedIdsState.value as Set<String>) + account.id
                        onAdded()
                    } catch (e: IOException) {
                        // I/O and runtime failures both become a message shown under the fields.
                        error = loginError(e)
                    } catch (e: RuntimeException) {
                        error = loginError(e)
                    } finally {
                        // The button is enabled again whatever the outcome.
                        busy = false
                    }
                }
            }) { Text(if (busy) "Connexion…" else "Se connecter") }
            if (onCancel != null) OutlinedButton(onClick = onCancel) { Text("Annuler") }
        }
    }
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
}
