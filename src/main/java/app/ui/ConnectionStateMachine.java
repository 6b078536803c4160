package app.ui;

import static app.ui.ConnectionState4.AUTHENTICATING;
import static app.ui.ConnectionState4.CANCELLED;
import static app.ui.ConnectionState4.CONNECTED;
import static app.ui.ConnectionState4.CONNECTING;
import static app.ui.ConnectionState4.DISCONNECTED;
import static app.ui.ConnectionState4.DISCONNECTING;
import static app.ui.ConnectionState4.SCANNING;

import androidx.core.util.Pair;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks one connection state and accepts a change only when the pair (current, new) is in the
 * transitions set. transitionTo is the entry point, and it reports whether the state changed.
 */
public class ConnectionStateMachine {

    /**
     * Null until the first transitionTo, which then accepts any state without consulting
     * transitions.
     */
    public ConnectionState4 currentState;
    /**
     * Directed edges matched by value: androidx Pair compares both members with equals, so a
     * freshly built Pair passed to contains matches a stored one.
     */
    public Set<Pair<ConnectionState4, ConnectionState4>> transitions;

    public ConnectionStateMachine() {
        this.transitions = new HashSet<>(23);
        // Valid transitions
        transitions.add(new Pair<>(DISCONNECTED, CONNECTED));
        transitions.add(new Pair<>(DISCONNECTED, CONNECTING));
        transitions.add(new Pair<>(DISCONNECTED, AUTHENTICATING));
        transitions.add(new Pair<>(DISCONNECTED, SCANNING));
        // DISCONNECTING is reachable only from CONNECTING, AUTHENTICATING and CONNECTED; there is
        // no edge to it from DISCONNECTED.
        transitions.add(new Pair<>(CONNECTING, DISCONNECTING));
        transitions.add(new Pair<>(CONNECTING, DISCONNECTED));
        transitions.add(new Pair<>(CONNECTING, CONNECTED));
        transitions.add(new Pair<>(CONNECTING, AUTHENTICATING));
        transitions.add(new Pair<>(AUTHENTICATING, DISCONNECTING));
        transitions.add(new Pair<>(AUTHENTICATING, DISCONNECTED));
        transitions.add(new Pair<>(AUTHENTICATING, CONNECTING));
        transitions.add(new Pair<>(AUTHENTICATING, CONNECTED));
        transitions.add(new Pair<>(CONNECTED, DISCONNECTED));
        transitions.add(new Pair<>(CONNECTED, DISCONNECTING));
        transitions.add(new Pair<>(DISCONNECTING, DISCONNECTED));
        transitions.add(new Pair<>(DISCONNECTING, SCANNING));
        transitions.add(new Pair<>(SCANNING, DISCONNECTED));
        transitions.add(new Pair<>(SCANNING, CONNECTING));
        transitions.add(new Pair<>(SCANNING, AUTHENTICATING));
        // CANCELLED is entered only from AUTHENTICATING, and it leaves only to DISCONNECTED,
        // AUTHENTICATING or SCANNING.
        transitions.add(new Pair<>(AUTHENTICATING, CANCELLED));
        transitions.add(new Pair<>(CANCELLED, DISCONNECTED));
        transitions.add(new Pair<>(CANCELLED, AUTHENTICATING));
        transitions.add(new Pair<>(CANCELLED, SCANNING));
    }

    // The branch is picked by the code reduced modulo a key computed at runtime.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 1: {
                ConnectionState4 newState = (ConnectionState4) args[0];
                boolean isChanged;

                // When there is no current state, a null newState is stored here; once a state is
                // set, calling equals on a null newState throws NullPointerException.
                if (currentState == null) {
                    currentState = newState;
                    isChanged = true;
                } else if (!newState.equals(currentState)) {
                    // A move to the same state never consults the set and returns false. For
                    // example, CONNECTED to CONNECTED returns false, while CONNECTED to SCANNING
                    // throws.
                    if (transitions.contains(new Pair<>(currentState, newState))) {
                        currentState = newState;
                        isChanged = true;
                    } else {
                        // The message joins two decoded pieces with the descriptions of the
                        // current and requested states, and currentState is left unchanged.
                        throw new IllegalStateException(MessageDecoder.decode("", (short) (KeySeed.value() ^ 0x6b14), (short) (KeySeed.value() ^ 0x5823)) + currentState.getDescription() + ScreensKt.decodeShorts("", (short) (PcgRandom.getSeedInt() ^ 0x6f9a), (short) (PcgRandom.getSeedInt() ^ 0x1aba)) + newState.getDescription());
                    }
                } else {
                    isChanged = false;
                }

                return isChanged;
            }
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public boolean transitionTo(ConnectionState4 newState) {
        // With the divisor 12,246 noted in HashConstants, 844975 leaves 1 (12,246 × 69 = 844,974),
        // which selects the transition branch.
        return (Boolean) dispatch(844975, new Object[]{newState});
    }

}
