/*
 * Runs a Bluetooth GATT operation as a reactive source. subscribeTo passes the emitter and
 * releasable to a private dispatcher, which builds the subclass's observable from the shared
 * callback, applies the timeout settings with a fallback, and subscribes a cancellable observer.
 * Subclasses supply the observable and the connection check. The overridden and helper methods all
 * forward an integer code through that dispatcher, and unmatched codes go to the superclass
 * dispatch.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.os.DeadObjectException;

import java.util.concurrent.TimeUnit;

public abstract class BleGattOperation<T> extends AbstractSource<T> {
    public final BluetoothGatt gatt;
    public final GattCallback callback;
    /**
     * Holds the tracker given to the constructor; it is attached to both the disconnect error and
     * the timeout fallback error.
     */
    public final StringToken token;
    /**
     * Read at subscribe time for the timeout duration, its unit and the scheduler that runs the
     * timer.
     */
    public final Timeout2 timeoutConfig;

    public abstract boolean isConnected(BluetoothGatt gatt);

    public abstract Observable6<T> createObservable(GattCallback callback);

    public BleGattOperation(BluetoothGatt gatt, GattCallback callback, StringToken tracker, Timeout2 timeoutConfig) {
        this.gatt = gatt;
        this.callback = callback;
        this.token = tracker;
        this.timeoutConfig = timeoutConfig;
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatchOperation(int op, Object... args) {
        Object result = null;
        DisposableEmitter emitter;
        Releasable releasable;
        // The code is reduced modulo a value that depends on RandomSource.nextInt3(), so the case
        // reached depends on that value as well as on op.
        int code = op % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (code) {
            case 1:
                emitter = (DisposableEmitter) args[0];
                releasable = (Releasable) args[1];
                CancellableObserver observer = new CancellableObserver<>(emitter, releasable);
                Timeout2 config = this.timeoutConfig;
                long timeout = config.timeout;
                TimeUnit unit = config.unit;
                Scheduler2 timeoutScheduler = config.scheduler;
                // The observer is subscribed before the connection check, so it already exists and
                // can be cancelled. createFallback's observable is passed as the timeout's
                // fallback.
                createObservable(this.callback).timeout(timeout, unit, timeoutScheduler, createFallback(this.gatt, this.callback, timeoutScheduler)).toMaybe().subscribeWith(observer);
                // If the gatt is not connected once subscribed, the observer is cancelled first
                // and then given an error wrapping the gatt and token. The caller gets a failure
                // at once instead of waiting for the timeout.
                if (!isConnected(this.gatt)) {
                    observer.cancel();
                    observer.onError(new GattCallbackAdapter(this.gatt, this.token));
                    break;
                }
                break;
            case 5:
                BluetoothGatt gatt = (BluetoothGatt) args[0];
                GattCallback callback = (GattCallback) args[1];
                Scheduler2 scheduler = (Scheduler2) args[2];
                // The fallback is an error built by AppNavigation.wrapError around a
                // BluetoothGattWrapper for this operation's gatt and token fields.
                result = AppNavigation.wrapError(new BluetoothGattWrapper(this.gatt, this.token));
                break;
            case 2:
                DeadObjectException e = (DeadObjectException) args[0];
                // Wraps the DeadObjectException together with the device's address, passing -1 as
                // the third argument.
                result = new DeadDeviceException(e, this.gatt.getDevice().getAddress(), -1);
                break;
            case 9584:
                // Supplies the string that toString returns when it is routed here.
                result = GattLogger.describeGatt(this.gatt);
                break;
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    @Override
    public String toString() {
        return (String) dispatchOperation(1026002);
    }

    @Override
    public final void subscribeTo(DisposableEmitter<T> emitter, Releasable releasable) {
        dispatchOperation(1163371, emitter, releasable);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchOperation(op, args);
    }

    public Observable6<T> createFallback(BluetoothGatt gatt, GattCallback callback, Scheduler2 scheduler) {
        return (Observable6) dispatchOperation(1212359, gatt, callback, scheduler);
    }

    @Override
    public DecodeException toDecodeException(DeadObjectException e) {
        return (DecodeException) dispatchOperation(918452, e);
    }
}
