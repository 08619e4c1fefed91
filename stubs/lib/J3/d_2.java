package J3;

/** kotlin.ranges.IntProgression (start, endInclusive, step) as the project builds it: new d_2(1, 5, 1). */
public final class d_2 extends b_2 {
    public d_2(int start, int endInclusive, int step) { super(start, endInclusive, step); }
}
