/*
 * A source that disconnects a Bluetooth GATT connection and reports completion to its subscriber.
 * Each public entry point forwards a fixed id and its arguments to handleCall, which reduces the
 * id by a runtime-built modulus and runs the matching case. Ids with no case go to the superclass
 * dispatch. The disconnect case marks the shared handler as disconnecting, then picks how to
 * observe the link closing and subscribes a ConnectObserver on the injected scheduler. The
 * finishing case marks the handler disconnected, releases the connection owner and completes the
 * observer.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.os.DeadObjectException;

import androidx.annotation.RestrictTo;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

public class GattDisconnectTask extends AbstractSource<Void> {
    public final GattCallback callback;
    public final GattHolder gattHolder;
    public final String label;

    public final BluetoothManager bluetoothManager;
    public final Scheduler2 scheduler;
    public final Timeout2 timeout;
    public final CallbackHandler handler;

    /**
     * Built by injection, with the label, scheduler and timeout coming from named, qualified
     * bindings.
     */
    @Inject
    public GattDisconnectTask(GattCallback callback, GattHolder gattHolder, @Named("") @ParamQualifier String label, BluetoothManager bluetoothManager, @Named("") @ParamQualifier Scheduler2 scheduler, @Named("") @ParamQualifier Timeout2 timeout, CallbackHandler handler) {
        this.callback = callback;
        this.gattHolder = gattHolder;
        this.label = label;
        this.bluetoothManager = bluetoothManager;
        this.scheduler = scheduler;
        this.timeout = timeout;
        this.handler = handler;
    }

    // Maps the call id through the runtime key to the body to run; unknown ids go to the superclass.
    private Object handleCall(int opcode, Object... args) {
        final Object returnValue;
        final int callId = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (callId) {
            case 1: {
                final DisposableEmitter<Void> emitter = (DisposableEmitter) args[0];
                final Releasable connectionOwner = (Releasable) args[1];

                // The state is set before the GATT object is looked up, so it reads as
                // disconnecting even when no GATT object exists.
                handler.setState(ConnectionState3.DISCONNECTING);
                BluetoothGatt gatt = gattHolder.getGatt();
                // With no GATT object there is nothing to close, so a warning is logged and finish
                // runs at once, which completes the emitter and releases the owner.
                if (gatt == null) {
                    AppLog.warn(PhotoPickerScreen.decodeString("", (short) (XorShiftRandom.getSeedInt2() ^ 0xb10)), new Object[0]);
                    finish(emitter, connectionOwner);
                    returnValue = null;
                    break;
                }

                // Asks the system BluetoothManager whether the device is already at
                // STATE_DISCONNECTED for the GATT profile.
                boolean disconnected = bluetoothManager.getConnectionState(gatt.getDevice(), BluetoothProfile.GATT) == BluetoothProfile.STATE_DISCONNECTED;
                Observable6 observable;

                // When already disconnected, only the GATT observation is used. Otherwise a
                // GattSubscriptionOperator over the callback is combined with the GATT observation
                // through withTimeout, using the configured timeout, duration and unit.
                if (disconnected) {
                    observable = ReactiveSources.observeGatt(gatt);
                } else {
                    Observable6 disconnection = new GattSubscriptionOperator(gatt, callback, scheduler);
                    observable = disconnection.withTimeout(timeout.timeout, timeout.duration, timeout.unit, ReactiveSources.observeGatt(gatt));
                }

                // The scheduler is checked for null before SubscribeAdapter receives it.
                ConstantHolder3.requireNonNull(scheduler, TextDecoder.decodeString("", (short) (SeedSource.getSeedInt() ^ 0x1944)));
                AppUtils.wrap(new SubscribeAdapter<>(observable, scheduler)).subscribe(new ConnectObserver(this, emitter, connectionOwner));
                returnValue = null;
                break;
            }
            case 2: {
                final DeadObjectException exception = (DeadObjectException) args[0];

                // Wraps the DeadObjectException in a DisconnectedException that carries the label
                // and -1 as its third value.
                returnValue = new DisconnectedException(exception, label, -1);
                break;
            }
            case 3: {
                final DataObserver<Void> observer = (DataObserver) args[0];
                final Releasable connectionOwner = (Releasable) args[1];

                // The state is set to disconnected and the connection owner released before the
                // observer hears that the operation completed.
                handler.setState(ConnectionState3.DISCONNECTED);
                connectionOwner.release();
                observer.onComplete();
                returnValue = null;
                break;
            }
            case 9584: {
                // Builds the text form from a decoded prefix and the label as GattLogger describes
                // it.
                returnValue = StringDecoder3.decodeString("", (short) (PcgRandom.getSeedInt() ^ 0x745a)) + GattLogger.describe(this.label) + "";
                break;
            }
            default:
                // The superclass receives the reduced id, not the original opcode.
                returnValue = super.dispatch(callId, args);
                break;
        }
        return returnValue;
    }

    @Override
    public String toString() {
        return (String) handleCall(940280);
    }

    /**
     * Open to subclasses so they can end the operation the same way the missing-GATT path does.
     */
    @RestrictTo({RestrictTo.Scope.SUBCLASSES})
    public void finish(DataObserver<Void> observer, Releasable connectionOwner) {
        handleCall(575565, observer, connectionOwner);
    }

    @Override
    public void start(DisposableEmitter<Void> emitter, Releasable connectionOwner) {
        handleCall(747007, emitter, connectionOwner);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public DecodeException toError(DeadObjectException e) {
        return (DecodeException) handleCall(942944, e);
    }
}
