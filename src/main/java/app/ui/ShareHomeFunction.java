/*
 * Kotlin Function1 bound to one ShareHomeFragment. invoke passes its argument, treated as a List
 * of shares, together with the stored fragment to the static ShareHomeFragment.updateShareList and
 * returns that call's result; an unmatched id returns null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShareHomeFunction  implements Function1 {
    public final ShareHomeFragment fragment;

    public ShareHomeFunction(ShareHomeFragment fragment) {
        this.fragment = fragment;
    }



	private Object dispatchInvoke(int bid, Object... args) {
		int n_bid = bid % (0xbe4e639f ^ app.ui.RandomSource.nextInt3());
		switch (n_bid) {
			case 5815:
				List shares = (List) args[0];
				return ShareHomeFragment.updateShareList(fragment, shares);
			default: return null;
		}
	}
	@Override
	public final Object invoke(Object p0) {
		return dispatchInvoke(360949, p0);
	}



    public Object dispatch(int bid, Object... args) {
        return dispatchInvoke(bid, args);
    }




}
