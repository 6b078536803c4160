/*
 * Re-declares test and dispatch from ItemPredicate without adding behaviour.
 */
package app.ui;

public interface ItemPredicate2<T> extends ItemPredicate<T> {

	@Override
	boolean test(T value);

	@Override
	Object dispatch(int selector, Object... args);
}
