package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.RandomAccess;

/** com.google.common.collect.ImmutableList under the app's name: an unmodifiable list over a real ImmutableList. */
public abstract class FrozenList extends AbstractList<Object> implements RandomAccess {
    /** ImmutableList's empty list iterator. */
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(ImmutableList.of().listIterator());

    final ImmutableList<Object> list;

    FrozenList(ImmutableList<Object> list) {
        this.list = list;
    }

    /** ImmutableList.of(element) */
    public static FrozenArrayList of(Object element) {
        return new FrozenArrayList(ImmutableList.of(element));
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
