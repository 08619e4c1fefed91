package coroutines;

/** kotlinx.coroutines.CoroutineScope under an invented name. */
public interface CoroutineScope extends N3.z_2 {
}
