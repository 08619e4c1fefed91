package continuations;

/** kotlin.coroutines.Continuation under an invented name. */
public interface Continuation extends u3.c_2 {
}
