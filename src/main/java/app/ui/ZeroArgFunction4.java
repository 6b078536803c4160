/*
 * Kotlin Function0 whose invoke sends a fixed id to dispatchInvoke, which returns
 * LazyValueFactory.create() for the matching case and null for any other id.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ZeroArgFunction4  implements Function0 {


	private Object dispatchInvoke(int bid, Object... args) {
		int n_bid = bid % (0xbe4e639f ^ app.ui.RandomSource.nextInt3());
		switch (n_bid) {
			case 5814: return LazyValueFactory.create();
			default: return null;
		}
	}
	@Override
	public final Object invoke() {
		return dispatchInvoke(397686);
	}



    public Object dispatch(int bid, Object... args) {
        return dispatchInvoke(bid, args);
    }




}
