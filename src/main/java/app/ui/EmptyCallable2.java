/*
 * Callable whose call() and public dispatch both send an integer id through dispatchCall, which
 * returns CallableResult.INSTANCE for one selected case and null otherwise.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class EmptyCallable2  implements Callable {


	private Object dispatchCall(int bid, Object... args) {
		int n_bid = bid % (0xbe4e639f ^ app.ui.RandomSource.nextInt3());
		switch (n_bid) {
			case 970: return CallableResult.INSTANCE;
			default: return null;
		}
	}
	@Override
	public Object call() {
		return dispatchCall(943912);
	}



    public Object dispatch(int bid, Object... args) {
        return dispatchCall(bid, args);
    }




}
