/*
 * Predicate that returns the logical negation of its Boolean input, computed through a keyed
 * dispatch.
 */
package app.ui;

public final class NegatingPredicate implements ItemPredicate {

	public Object dispatch(int index, Object... args) {
		switch (index % (0xbe4e639f ^ DispatchSeed.nextInt3())) {
		case 9498: {
			final boolean a_1 = (Boolean) (Object) args[0];
			final boolean b_1 = true;
			// Exclusive-or with true: an input of true gives false and false gives true, so the
			// result is !a.
			return !a_1 && b_1 || a_1 && !b_1;
		}
		default:
			return null;
		}
	}

	@Override
	public boolean test(final Object value) {
		return (Boolean) dispatch(780996, value);
	}

	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}
}
