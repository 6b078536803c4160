/*
 * Scans injector events for pairing requests (type 3) and returns their request ids only when at
 * least two are found, otherwise an empty list; dispatch calls are forwarded to dispatchCall.
 */
package com.priveren.ddcs.lillydevice.insulin;

import app.ui.DeviceConnection;
import app.ui.InjectorEvent;
import java.util.ArrayList;
import java.util.List;

 abstract public class InsulinTransmitter extends DeviceConnection {

    public List<Integer> tooManyPairingRequestsDetected(List<InjectorEvent> injectorEvents) {
        List<Integer> requests = new ArrayList<Integer>();
        for (InjectorEvent injectorEvent : injectorEvents) {
            // event type 3: pairing request
            if (injectorEvent.type == 3) {
                requests.add(Integer.valueOf(injectorEvent.requestId));
            }
        }
        // A single pairing request does not count as too many, so one match gives an empty list,
        // while two or more keep every id in event order, duplicates included.
        if (requests.size() < 2) {
            requests.clear();
        }
        return requests;
    }

    @Override public Object dispatch(final int methodId, final Object... args) { return dispatchCall(methodId, args); }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls DeviceConnection's disconnect directly, skipping any override in subclasses.
     */
    private void super$disconnect() {
        super.disconnect();
    }
}
