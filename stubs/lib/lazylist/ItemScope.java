package lazylist;

/** LazyItemScope under an invented name. */
public interface ItemScope extends x.b_2 {
}
