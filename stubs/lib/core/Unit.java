package core;

/** kotlin.Unit under an invented name. */
public interface Unit {
    Unit INSTANCE = q3.l_2.a;
}
