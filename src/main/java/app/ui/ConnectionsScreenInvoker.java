/*
 * One-argument Kotlin function that casts its argument to ShareScreenState and returns
 * ConnectionsScreenViewModel.onDiscoveredDevicesChanged for it; dispatch makes the same call for
 * remainder 5815.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel;

import kotlin.jvm.functions.Function1;

public final class ConnectionsScreenInvoker implements Function1 {
	@Override
	public final Object invoke(Object state) {
		return ConnectionsScreenViewModel.onDiscoveredDevicesChanged((ShareScreenState) state);
	}

	public Object dispatch(int code, Object... args) {
		switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
			case 5815:
				return ConnectionsScreenViewModel.onDiscoveredDevicesChanged((ShareScreenState) args[0]);
			default:
				break;
		}
		return null;
	}
}
