package lazylist;

/** LazyItemScope under an invented name: an x.b_2. */
public interface ItemScope extends x.b_2 {
}
