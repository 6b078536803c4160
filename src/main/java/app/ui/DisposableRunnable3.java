/*
 * Task2 whose run disposes the SubscriptionHandle it was built with, by routing a fixed key
 * through dispatch. A key that reduces to any case other than 8465 does nothing and returns null.
 */
package app.ui;

public class DisposableRunnable3 implements Task2 {

	public Object dispatch(int index, Object... args) {
		switch (index % (0xbe4e639f ^ DispatchSeed.nextInt3())) {
		case 8465:
			disposable.dispose();
			return null;
		default:
			return null;
		}
	}

	public final ConnectionObservableProvider container;
	public final SubscriptionHandle disposable;

	public DisposableRunnable3(final ConnectionObservableProvider container, final SubscriptionHandle disposable) {
		this.container = container;
		this.disposable = disposable;
	}

	@Override
	public void run() {
		dispatch(828947);
	}

	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}
}
