package app.iptv.collect

import runtime.MutableBooleanState
import runtime.SnapshotStateFactory
import runtime.StateProducerScope
import flow.StateCollector
import source.DataSource

suspend fun collectFlow(source: StateProducerScope, dataSource: DataSource, output: MutableBooleanState) {
    // Suspends until the observed flow completes or the calling coroutine is cancelled.
    SnapshotStateFactory.observe(SourceReader(dataSource, 0)).collect(StateCollector(source, dataSource, output, 3))
}
