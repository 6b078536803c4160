/*
 * A base for sources that turn a Bluetooth scan into emitted results, with subclasses supplying
 * the callback factory and the start check. Subscribing creates a callback for the emitter and
 * installs a cancel action that holds both this source and that callback. It then reports a failed
 * start, or any error thrown, to the emitter as an ExpiryException. The releasable is released on
 * every way out of subscribing, including a rethrow from the error handling.
 */
package app.ui;

import android.os.DeadObjectException;

public abstract class ScanCallbackBase<SCAN_RESULT_TYPE, SCAN_CALLBACK_TYPE> extends AbstractSource<SCAN_RESULT_TYPE> {
    public final BluetoothScanner scanner;

    public ScanCallbackBase(BluetoothScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * Called once per subscription. The returned object is shared between the cancel action and
     * the start check.
     */
    public abstract SCAN_CALLBACK_TYPE createCallback(DisposableEmitter<SCAN_RESULT_TYPE> emitter);

    public abstract boolean isScanStarted(BluetoothScanner bluetoothScanner, SCAN_CALLBACK_TYPE scan_callback_type);

    public abstract void startScan(BluetoothScanner bluetoothScanner, SCAN_CALLBACK_TYPE scan_callback_type);

    @Override
    public final void subscribe(DisposableEmitter<SCAN_RESULT_TYPE> disposableEmitter, Releasable releasable) {
        Object[] oArgs = new Object[] {disposableEmitter, releasable};
        dispatchInternal(1089895, oArgs);
    }

    @Override
    public Object dispatch(int caseNum, Object... args) {
        return dispatchInternal(caseNum, args);
    }

    private Object dispatchInternal(int caseNum, Object... args) {
        ExpiryException expiryException = null;
        int nextInt3 = 0xbe4e639f ^ RandomSource.nextInt3();
        switch (caseNum % nextInt3) {
            case 1: {
                DisposableEmitter<SCAN_RESULT_TYPE> disposableEmitter = (DisposableEmitter<SCAN_RESULT_TYPE>) args[0];
                Releasable releasable = (Releasable) args[1];
                SCAN_CALLBACK_TYPE createCallback = createCallback(disposableEmitter);
                try {
                    // Set before the start check, so cancelling the emitter can reach the callback
                    // even if the start fails or throws.
                    disposableEmitter.setCancelAction(new CancelAction(this, createCallback));
                    AppLog.verbose(NoticeComposables.decode("", (short) (PcgRandom.getSeedInt() ^ 0x5dd2)));
                    if (!isScanStarted(this.scanner, createCallback)) {
                        // A false result is reported as an ExpiryException with code 0. Nothing is
                        // thrown, and the release below still runs.
                        disposableEmitter.onError(new ExpiryException(0));
                    }
                } catch (Throwable th) {
                    short seedKey = (short) (SeedHolder.seedKey() ^ 0x7206);
                    int seedInt = SeedHolder.seedKey();
                    // Equals the seed key XOR 0x39cb (14795), truncated to a short, written in the
                    // form (~x & k) | (~k & x).
                    short s = (short) ((~14795) & seedInt | (~seedInt) & 0x39cb);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor.hasNext()) {
                        int codePoint = stringCursor.nextCodePoint();
                        FieldCodec forCodePoint = FieldCodec.forCodePoint(codePoint);
                        // Each code point is shifted by the first key, its index and its codec
                        // offset, and the second key is then added below. The codec maps the sum
                        // back to a code point.
                        int offsetOf = seedKey + i2 + forCodePoint.offsetOf(codePoint);
                        int carry = s;
                        // adds the key bit by bit with carry propagation
                        while (carry != 0) {
                            int i3 = offsetOf ^ carry;
                            carry = (offsetOf & carry) << 1;
                            offsetOf = i3;
                        }
                        iArr[i2] = forCodePoint.encode(offsetOf);
                        i2++;
                    }
                    String message = new String(iArr, 0, i2);
                    // If logging or onError throws, the releasable is released before the
                    // throwable propagates. The normal release after the catch is skipped on that
                    // path, so it runs only once.
                    try {
                        AppLog.i(th, message);
                        disposableEmitter.onError(new ExpiryException(0, th));
                    } catch (Throwable th2) {
                        releasable.release();
                        throw th2;
                    }
                }
                releasable.release();
                break;
            }
            case 2:
                // Wraps a DeadObjectException as an ExpiryException with code 1. The case returns
                // it rather than throwing it.
                expiryException = new ExpiryException(1, (DeadObjectException) args[0]);
                break;
            default:
                return super.dispatch(caseNum % nextInt3, args);
        }
        return expiryException;
    }

    @Override
    public DecodeException toError(DeadObjectException deadObjectException) {
        Object[] oArgs = new Object[] {deadObjectException};
        return (DecodeException) dispatchInternal(759254, oArgs);
    }
}
