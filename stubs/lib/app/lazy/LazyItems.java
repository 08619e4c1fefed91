package app.lazy;

/** LazyListScope under another invented name. */
public interface LazyItems extends lazylist.LazyListBuilder {
}
