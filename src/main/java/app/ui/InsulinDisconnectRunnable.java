/*
 * A task that, each time it runs, sets the captured InsulinTransmitter's device state to
 * ConnectionState5.DISCONNECTED.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter;

public final class InsulinDisconnectRunnable implements RunnableTask {
    /**
     * Fixed at construction, so every run acts on this same transmitter instance.
     */
    public final InsulinTransmitter transmitter;

    public InsulinDisconnectRunnable(InsulinTransmitter transmitter) {
        super();
        this.transmitter = transmitter;
    }

    // Runs the branch picked by the selector's remainder against the runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt9())) {
            case 8465: {
                this.transmitter.updateDeviceState(ConnectionState5.DISCONNECTED);
                return null;
            }
        }

        return null;
    }

    @Override
    public final void run() {
        // Takes no arguments; the fixed selector together with the runtime key picks the branch
        // that updates the state.
        this.dispatchInstance(988145);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchInstance(selector, args);
    }
}
