package app.ui;

public class SingletonHolder4 extends BufferedStreamBuilder {

	@Override
	public Object get() {
		return dispatchInternal(541067);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return dispatchInternal(selector, args);
	}

	// Runs the operation picked by the remainder of the selector; others go to the superclass.
	private Object dispatchInternal(int selector, Object... args) {
		int operation = selector % (0xbe4e639f ^ RandomSource.getFlagValue());
		switch (operation) {
			case 2243:
				return (DelegatingBufferedReader) Unchecked.get(new ReaderProvider(this));
		}
		// Unmatched remainders go to the superclass already reduced, so it sees the operation
		// number, not the raw selector.
		return super.dispatch(operation, args);
	}
}
