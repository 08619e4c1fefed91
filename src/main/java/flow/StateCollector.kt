/*
 * Collects search request values and publishes a loading, ready or error state into a produceState
 * scope for each one. Each value must be a list whose first element is the query string, as
 * DataSource.request builds it. Results are loaded on the IO dispatcher. An empty query with no
 * items shows the source's empty-state text. An IOException sets a fixed connection message and an
 * ErrorState.
 */
package flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import app.state.ErrorState
import app.state.LoadingState
import app.state.ReadyState
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StateCollector(
    private val scope: ProduceStateScope<Any?>,
    private val source: source.DataSource,
    private val output: MutableState<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val query = (value as List<*>)[0] as String
        // If results are already shown, they stay visible during a refresh instead of switching
        // back to loading.
        if (scope.value !is ReadyState) scope.value = LoadingState.INSTANCE
        try {
            val items = withContext(Dispatchers.IO) { source.results(query) }
            output.value = if (items.isEmpty() && query.isEmpty()) source.emptyText() else null
            scope.value = ReadyState(items)
        } catch (e: IOException) {
            output.value = "Impossible de joindre le fournisseur : vérifiez la connexion, puis réessayez."
            scope.value = ErrorState(output.value as String)
        }
    }
}
