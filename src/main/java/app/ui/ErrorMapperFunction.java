/*
 * Mapper2 that casts its single argument to Throwable and returns
 * DeviceConnection.errorResult(error) when the reduced id selects that case; any other id yields
 * null.
 */
package app.ui;

public final class ErrorMapperFunction  implements Mapper2 {


	private Object dispatchApply(int bid, Object... args) {
		int n_bid = bid % (0xbe4e639f ^ app.ui.RandomSource.nextInt3());
		switch (n_bid) {
			case 708:
				// A non-Throwable argument reaching this case fails the cast with
				// ClassCastException.
				Throwable error = (Throwable) args[0];
				return DeviceConnection.errorResult(error);
			default: return null;
		}
	}
	@Override
	public final Object apply(Object p0) {
		return dispatchApply(135414, p0);
	}



    @Override
    public Object dispatch(int bid, Object... args) {
        return dispatchApply(bid, args);
    }




}
