package runtime;

/** androidx.compose.runtime.ProduceStateScope under an invented name. */
public interface StateProducerScope extends androidx.compose.runtime.ProduceStateScope<Object> {
}
