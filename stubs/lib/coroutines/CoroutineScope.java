package coroutines;

/** kotlinx.coroutines.CoroutineScope under an invented name; an N3.z_2. */
public interface CoroutineScope extends N3.z_2 {
}
