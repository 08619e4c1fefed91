/*
 * Function1 that takes an index as a Number, calls items.get with its int value, discards the
 * element and returns null. The switch on kind has eighteen branches with identical bodies, so
 * kind never changes the result. The only effect is that an index outside the list, or an argument
 * that is not a Number, throws before null can be returned.
 */
package app.player.state;

import java.util.List;

public final class ListIndexAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Stored and switched on, but every branch behaves the same.
     */
    public final int kind;
    public final List items;

    /**
     * The kind comes first and the list second. super(1) declares an arity of one.
     */
    public ListIndexAccessor(int i2, List items) {
        super(1);
        this.kind = i2;
        this.items = items;
    }

    // Touches the item at the index and always yields null.
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // intValue truncates, so a Double of 2.9 reads element 2 and a Long of 5 reads
                // element 5.
                items.get(((Number)obj).intValue());
                return null;
            case 1:
                items.get(((Number)obj).intValue());
                return null;
            case 2:
                items.get(((Number)obj).intValue());
                return null;
            case 3:
                items.get(((Number)obj).intValue());
                return null;
            case 4:
                items.get(((Number)obj).intValue());
                return null;
            case 5:
                items.get(((Number)obj).intValue());
                return null;
            case 6:
                items.get(((Number)obj).intValue());
                return null;
            case 7:
                items.get(((Number)obj).intValue());
                return null;
            case 8:
                items.get(((Number)obj).intValue());
                return null;
            case 9:
                items.get(((Number)obj).intValue());
                return null;
            case 10:
                items.get(((Number)obj).intValue());
                return null;
            case 11:
                items.get(((Number)obj).intValue());
                return null;
            case 12:
                items.get(((Number)obj).intValue());
                return null;
            case 13:
                items.get(((Number)obj).intValue());
                return null;
            case 14:
                items.get(((Number)obj).intValue());
                return null;
            case 15:
                items.get(((Number)obj).intValue());
                return null;
            case 16:
                items.get(((Number)obj).intValue());
                return null;
            // Any kind above 16 or below 0 lands here with the same lookup.
            default:
                items.get(((Number)obj).intValue());
                return null;
        }
    }
}
