package collect;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.ListIterator;

/** com.google.common.collect.UnmodifiableListIterator under the app's name, over a real list iterator. */
public final class FrozenListIterator extends UnmodifiableListIterator<Object> {
    private final ListIterator<?> iterator;

    FrozenListIterator(ListIterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }
}
