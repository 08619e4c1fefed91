package runtime;

/** androidx.compose.runtime.ProduceStateScope (produceState's receiver) under an invented name. */
public interface StateProducerScope extends androidx.compose.runtime.ProduceStateScope<Object> {
}
