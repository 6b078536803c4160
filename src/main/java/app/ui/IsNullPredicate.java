/*
 * Predicate that reports whether its argument is null, routing test through dispatch to
 * Objects.isNull.
 */
package app.ui;

import java.util.Objects;

public final class IsNullPredicate implements Condition2 {

	@Override
	public final boolean test(Object value) {
	return (Boolean) dispatch(536076, value);
	}

	@Override
	public Object dispatch(int bindingId, Object... args) {
	final int __id = bindingId % (0xbe4e639f ^ RandomSource.nextInt3());
	switch (__id) {
	case 9498:
	return Objects.isNull(args[0]);
	default:
	return null;
	}
	}
}
