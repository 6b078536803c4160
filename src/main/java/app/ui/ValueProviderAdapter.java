/*
 * TypedSource whose matched get() builds a new ScanConfigBuilder each time from the integer
 * valueProvider supplies at that moment; unmatched ids return null.
 */
package app.ui;

public final class ValueProviderAdapter  implements TypedSource {
    public final Provider3<Integer> valueProvider;

    public ValueProviderAdapter(Provider3<Integer> valueProvider) {
        this.valueProvider = valueProvider;
    }

	private Object dispatchGet(int bid, Object... args) {
		int n_bid = bid % (0xbe4e639f ^ app.ui.RandomSource.nextInt3());
		switch (n_bid) {
			// intValue() throws NullPointerException if the provider yields null.
			case 2243: return new ScanConfigBuilder(valueProvider.get().intValue());
			default: return null;
		}
	}
	@Override
	public Object get() {
		return dispatchGet(871709);
	}

    @Override
    public Object dispatch(int bid, Object... args) {
        return dispatchGet(bid, args);
    }



}
