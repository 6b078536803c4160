/*
 * Provides a stream of connection-state booleans built from a ReceiverSingle that wraps this
 * object. The injected context and state source are kept in public fields that the wrapper can
 * read.
 */
package app.ui;

import android.annotation.TargetApi;
import android.content.Context;

import bleshadow.javax.inject.Inject;

@TargetApi(19)
public class ConnectionStateObservable {
    public final Context context;
    public final ConnectionStateSource connectionStateSource;

    @Inject
    public ConnectionStateObservable(Context context, ConnectionStateSource connectionStateSource) {
        this.context = context;
        this.connectionStateSource = connectionStateSource;
    }

    // The call code is reduced by a runtime key before it selects a case.
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // A new ReceiverSingle is created on every pass through this case, so each call
                // builds its own chain, which is shared, subscribed on Schedulers.io() and
                // observed on Schedulers.IO.
                return Observable.fromReceiver(new ReceiverSingle(this)).share().subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.IO);
            default:
                return null;
        }
    }

    public Observable4<Boolean> observeConnectionState() {
        return (Observable4) handle(1126633);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
