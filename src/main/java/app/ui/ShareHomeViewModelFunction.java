/*
 * Maps a share screen state to the result of ShareHomeViewModel.getFollowersAndStateOf, reached
 * from invoke through the numbered dispatcher.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;

import kotlin.jvm.functions.Function1;

public final class ShareHomeViewModelFunction implements Function1 {

	@Override
	public final Object invoke(Object state) {
		return this.dispatchCommand(985495, state);
	}

	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	private Object dispatchCommand(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (selector) {
			case 5815:
				Object state = args[0];
				// The argument must be a ShareScreenState or null, or the cast fails.
				return ShareHomeViewModel.getFollowersAndStateOf((ShareScreenState) state);
			default:
				return null;
		}
	}
}
