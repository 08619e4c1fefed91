package core;

/** kotlin.Unit under an invented name; its INSTANCE is q3.l_2.a. */
public interface Unit {
    Unit INSTANCE = q3.l_2.a;
}
