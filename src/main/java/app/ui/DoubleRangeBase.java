/*
 * Abstract base that fixes RootFinder2's function type to DoubleFunction and passes its three
 * constructor forms and dispatch straight to the superclass.
 */
package app.ui;

public abstract class DoubleRangeBase extends RootFinder2<DoubleFunction> implements ResultObserver2 {

	public DoubleRangeBase(double initialEstimate) {
		super(initialEstimate);
	}

	public DoubleRangeBase(double ordinateError, double ordinateLeft) {
		super(ordinateError, ordinateLeft);
	}

	public DoubleRangeBase(double ordinateError, double ordinateLeft, double ordinateRight) {
		super(ordinateError, ordinateLeft, ordinateRight);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return super.dispatch(selector, args);
	}
}
