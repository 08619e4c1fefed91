package N3;

/**
 * kotlinx.coroutines.CoroutineScope under its obfuscated name. Library scopes handed to project
 * suspend lambdas are wrapped (bridge.ScopeAdapter) so that the project's casts succeed.
 */
public interface z_2 extends kotlinx.coroutines.CoroutineScope {
}
