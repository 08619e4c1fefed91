@file:JvmName("SearchScreens")

package app.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.accounts.ContentListBuilder
import app.iptv.collect.collectFlow
import app.state.LoadState
import app.state.LoadingState
import app.viewmodel.ScreenModel
import bridge.LazyScopes
import source.DataSource

/**
 * The search screen (ContentListBuilder kind 1): title, hint, the field, the selection line, then
 * the catalogue's results for the query as it is typed (loading, error with "Réessayer", or the
 * results). A first click on a result selects it; a second hands its item (a channel, film or
 * series) to onOpen.
 */
@Composable
fun SearchView(onOpen: (Any?) -> Any?) {
    val source = remember { DataSource(DataSource.SEARCH) }
    val selected = remember { mutable(null) }
    val error = remember { mutable(null) }
    val loaded by produceState<Any?>(LoadingState.INSTANCE, source) { collectFlow(ProducerScope(this), source, error) }
    val model = ScreenModel(loaded as LoadState, source)
    val builder = ContentListBuilder(model, source.query, selected, selected, 1)
    CompositionLocalProvider(LocalOpen provides { item -> onOpen(item) }) {
        LazyColumn(Modifier.fillMaxSize()) { builder.invoke(LazyScopes.list(this)) }
    }
}
