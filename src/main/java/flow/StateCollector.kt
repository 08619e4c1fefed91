package flow

import app.state.ErrorState
import app.state.LoadingState
import app.state.ReadyState
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import runtime.MutableBooleanState
import runtime.StateProducerScope
import source.DataSource

/**
 * Collectors of snapshot flows (by kind). Kind 3: each request of a data source (its query and
 * attempt, see DataSource.request) gives its results as the producer's load state: LoadingState
 * while the lists are asked for the first time (or again after an error), then ReadyState with
 * the results, or ErrorState. output gets the text to show above the list: the error, or the
 * source's empty text when nothing is there and no query is typed, else null.
 */
class StateCollector(
    private val scope: StateProducerScope,
    private val source: DataSource,
    private val output: MutableBooleanState,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val query = (value as List<*>)[0] as String
        if (scope.value !is ReadyState) scope.value = LoadingState.INSTANCE
        try {
            val items = withContext(Dispatchers.IO) { source.results(query) }
            output.value = if (items.isEmpty() && query.isEmpty()) source.emptyText() else null
            scope.value = ReadyState(items)
        } catch (e: IOException) {
            val message = "Impossible de joindre le fournisseur : vérifiez la connexion, puis réessayez."
            output.value = message
            scope.value = ErrorState(message)
        }
    }
}
