/*
 * Broadcast receiver that feeds connection state into a DisposableEmitter. onReceive routes
 * through dispatchImpl, whose matching case reads isConnected from the owner's monitor and emits
 * the result.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StateReceiver extends BroadcastReceiver {
    public final ReceiverSingle owner;
    public final DisposableEmitter emitter;

    public StateReceiver(ReceiverSingle owner, DisposableEmitter emitter) {
        super();
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchImpl(416366, context, intent);
    }

    private Object dispatchImpl(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                // The emitted value comes from the monitor rather than from the received intent,
                // which is never read.
                boolean status = this.owner.host.monitor.isConnected();
                this.emitter.onNext(status);
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
