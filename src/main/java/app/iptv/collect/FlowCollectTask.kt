/*
 * Watches the data source through a snapshot flow and hands each emitted value to a collector that
 * writes the output state.
 */
package app.iptv.collect

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import flow.StateCollector
import source.DataSource

suspend fun collectFlow(source: ProduceStateScope<Any?>, dataSource: DataSource, output: MutableState<Any?>) {
    snapshotFlow(SourceReader(dataSource, 0)).collect(StateCollector(source, dataSource, output, 3))
}
