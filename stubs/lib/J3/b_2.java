package J3;

/** kotlin.ranges.IntProgression under its obfuscated name. */
public class b_2 extends kotlin.ranges.IntProgression {
    public b_2(int start, int endInclusive, int step) { super(start, endInclusive, step); }

    @Override
    public c_2 iterator() { return new c_2(getFirst(), getLast(), getStep()); }
}
