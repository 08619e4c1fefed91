package app.lazy;

/** LazyListScope under another invented name: a lazylist.LazyListBuilder (items = x.g.u). */
public interface LazyItems extends lazylist.LazyListBuilder {
}
