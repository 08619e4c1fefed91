package N3;

/** kotlinx.coroutines.CoroutineScope under its obfuscated name. */
public interface z_2 extends kotlinx.coroutines.CoroutineScope {
}
