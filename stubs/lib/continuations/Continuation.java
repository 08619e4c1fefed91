package continuations;

/** kotlin.coroutines.Continuation under an invented name; a u3.c_2 (every project continuation is both). */
public interface Continuation extends u3.c_2 {
}
