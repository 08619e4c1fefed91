/*
 * Wraps a Guava list, and EMPTY wraps ImmutableList.of().
 */
package collect;

import com.google.common.collect.ImmutableList;

/** com.google.common.collect.RegularImmutableList under the app's name. */
public final class FrozenArrayList extends FrozenList {
    public static final FrozenArrayList EMPTY = new FrozenArrayList(ImmutableList.of());

    FrozenArrayList(ImmutableList<Object> list) {
        super(list);
    }
}
