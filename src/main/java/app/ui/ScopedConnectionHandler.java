/*
 * Reacts to polling callbacks: starting a poll does nothing, while stopping one runs the GATT
 * disconnect task through the injected transformer. The injection annotation scopes one instance
 * to a connection.
 */
package app.ui;

import bleshadow.javax.inject.Inject;

import com.polidea.rxandroidble2.internal.connection.ConnectionScope;

/**
 * Queues the disconnect task when polling stops.
 */
@ConnectionScope
public class ScopedConnectionHandler implements PollingCallbacks
{
    public final GattDisconnectTask disconnectTask;
    public final Transformer2 connectionState;

    @Inject
    public ScopedConnectionHandler(
            Transformer2 connectionState,
            GattDisconnectTask disconnectTask)
    {
        this.connectionState = connectionState;
        this.disconnectTask = disconnectTask;
    }

    @Override
    public void onPollStart()
    {
    }

    @Override
    public void onPollStop()
    {
        // The subscription is not kept; completion is ignored and any error goes to
        // Functions.errorConsumer.
        connectionState.apply(disconnectTask).subscribe(Functions.emptyAction(), Functions.errorConsumer);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
