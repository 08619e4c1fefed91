/*
 * Holds the search query as Compose snapshot state. It starts empty and only notifies when a
 * structurally unequal value is set.
 */
package search;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class SearchState {
    public final MutableState query = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
}
