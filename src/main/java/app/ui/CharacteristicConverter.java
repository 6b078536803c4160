/*
 * Turns an Observable4 into a Publisher through a selector switch; the one handled case returns
 * its first argument cast back to Observable4.
 */
package app.ui;

public class CharacteristicConverter implements Dispatchable {

	@Override public Publisher toPublisher(Observable4<?> source) {
		return (Publisher) dispatchInternal(36564, source);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector.
	private Object dispatchInternal(int selector, Object... args) {
		switch (selector % (0xbe4e639f ^ RandomSource.getFlagValue())) {
			case 12072:
				return (Observable4) args[0];
		}
		// Selectors whose remainder matches no case give null.
		return null;
	}
}
