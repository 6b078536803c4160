/*
 * Adapts a one-argument Kotlin callback to the fragment's connections-state handler. invoke hands
 * its value to the dispatcher, and the matching case casts it to Boolean and returns what the
 * handler returns.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment;

import kotlin.jvm.functions.Function1;

public final class ConnectionsScreenBooleanFunction implements Function1 {

	public final ConnectionsScreenFragment fragment;

	public ConnectionsScreenBooleanFunction(ConnectionsScreenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		return this.dispatchCommand(936511, value);
	}

	public Object dispatch(int command, Object... args) {
		return this.dispatchCommand(command, args);
	}

	private Object dispatchCommand(int command, Object... args) {
		int selector = command % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (selector) {
			case 5815:
				Object value = args[0];
				// A value that is not a Boolean fails the cast with ClassCastException, while null
				// passes it.
				return ConnectionsScreenFragment.onConnectionsStateChanged(this.fragment, (Boolean) value);
			default:
				return null;
		}
	}
}
