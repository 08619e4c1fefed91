package app.core;

/** kotlin.Unit under a second invented name. */
public interface Unit {
    Unit INSTANCE = q3.l_2.a;
}
