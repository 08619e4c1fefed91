package functions;

/** kotlin.jvm.functions.Function4 under an invented name. */
public interface ComposeFunction4 extends D3.g {
    Object invoke(Object p1, Comparable p2, Object p3, Object p4);

    @Override
    default Object e(Object p1, Comparable p2, Object p3, Object p4) { return invoke(p1, p2, p3, p4); }
}
