/*
 * Produces a BluetoothGatt connection for one device as an observable source, with connector,
 * callback, holder, timeout, auto-connect flag and handler supplied by injection. Every method
 * forwards a constant and its arguments to handle, which reduces the constant to a case index and
 * builds the matching piece: subscription wiring, dead-object error conversion, deferred or
 * callable-based sources, the error-mapping function, or descriptive text. Subscription chains a
 * deferred ConnectRunner source with ConnectFunction on error and a ReleaseRunnable on dispose,
 * then feeds it to the emitter through an adapter.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.DeadObjectException;

import androidx.annotation.NonNull;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

public class GattConnectionObservable extends AbstractSource<BluetoothGatt> {

    public final BluetoothDevice device;
    public final BluetoothGattConnector connector;
    public final GattCallback callback;
    public final GattHolder gattHolder;
    public final Timeout2 timeout;
    public final boolean autoConnect;
    public final CallbackHandler handler;

    @Inject
    public GattConnectionObservable(
            BluetoothDevice device,
            BluetoothGattConnector connector,
            GattCallback callback,
            GattHolder gattHolder,
            @Named("") @ConfigQualifier Timeout2 timeout,
            @Named("") @ConfigQualifier boolean autoConnect,
            CallbackHandler handler
    ) {
        this.device = device;
        this.connector = connector;
        this.callback = callback;
        this.gattHolder= gattHolder;
        this.timeout = timeout;
        this.autoConnect = autoConnect;
        this.handler = handler;
    }

    @NonNull
    private Observable6<BluetoothGatt> getGattSingle(){
        return(Observable6<BluetoothGatt>)handle(869472);
    }

    private Transformer<BluetoothGatt, BluetoothGatt> getTransformer(){
        return(Transformer<BluetoothGatt, BluetoothGatt>)handle(48992);
    }

    // Runs the member selected by the reduced case index.
    private Object handle(int caseIndex,Object... vararg){
        Object obj=null;
        // Java % takes the dividend's sign, so the callers' positive constants yield a
        // non-negative index, and indices without a case go to the superclass dispatch.
        int i=caseIndex % (0xBE4E639F ^RandomSource.nextInt3());
        switch (i) {
            case 1: {
                DisposableEmitter<BluetoothGatt> emitter = (DisposableEmitter<BluetoothGatt>) vararg[0];
                Releasable releasable = (Releasable) vararg[1];
                ReleaseRunnable releaseAction = new ReleaseRunnable(this, releasable);
                Observable6 connection = ConnectionCardComposables.defer(new ConnectRunner(this))
                        .doOnError(new ConnectFunction(this))
                        .doOnDispose(releaseAction);
                SingleToEmitterAdapter<BluetoothGatt> adapter = new SingleToEmitterAdapter<>(emitter);
                connection.subscribe(adapter);
                // The adapter that receives the connection result is also registered as the
                // emitter's disposable.
                emitter.setDisposable(adapter);
                // With autoConnect set, release() is called right after wiring; otherwise the
                // releasable is only handed to the ReleaseRunnable attached to dispose.
                if (autoConnect) {
                    releasable.release();
                }
                break;
            }
            case 2: {
                DeadObjectException err= (DeadObjectException) vararg[0];
                // Wraps the platform DeadObjectException as DeviceDeadException, tagged with the
                // device address and a fixed -1.
                obj=new DeviceDeadException(err, device.getAddress(), -1);
                break;
            }
            case 3:
                obj=ScreenComposables2.fromCallable(new ConnectCallable(this));
                break;
            case 4:
                obj=ScreenComposables2.fromCallable(new ThrowingCallable(this));
                break;
            case 6:
                obj=ConnectionCardComposables.defer(new ConnectRunner(this));
                break;
            case 8:
                obj=new ConnectFunction(this);
                break;
            case 9584: {
                StringBuilder builder=new StringBuilder();
                // A secure random value XORed with a fixed mask and cut to 16 bits seeds the
                // per-position offset below.
                short seed=(short)(SeededRandom2.nextSecureInt()^0x6040);
                int[] prefix=new int["".length()];
                StringCursor cursor=new StringCursor("");
                int prefixLength=0;
                while(cursor.hasNext()) {
                    int codePoint=cursor.nextCodePoint();
                    FieldCodec codec=FieldCodec.forCodePoint(codePoint);
                    int value=codec.lengthOf(codePoint);
                    // Keys are taken from ParcelUtils.KEYS cyclically by position.
                    short key = ParcelUtils.KEYS[prefixLength % ParcelUtils.KEYS.length];
                    int offset = seed+seed+prefixLength;
                    // This expression is offset XOR key.
                    int mask = ((~offset)&key)|((~key)&offset);
                    // Adds value to mask without +, using XOR as the carry-free sum and the
                    // shifted AND as the carry until none is left. For mask 3 and value 5 the
                    // passes give (6,2), (4,4), (0,8), (8,0), ending at 8.
                    while(value != 0) {
                        int sum = mask ^ value;
                        value = (mask & value) << 1;
                        mask = sum;
                    }
                    prefix[prefixLength] = codec.encode(mask);
                    prefixLength++;
                }
                obj = builder.append(new String(prefix, 0, prefixLength)).append(GattLogger.formatAddress(this.device.getAddress()));
                int seedKey = SeedHolder.seedKey();
                // (x | c) & (~x | ~c) equals x XOR c, here with 0x5055, which is 20565 in decimal.
                short suffixSeed = (short) ((seedKey | 0x5055) & (~seedKey | ~20565));
                int[] suffix = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.nextCodePoint();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int value = codec.lengthOf(codePoint);
                    short key = ParcelUtils.KEYS[suffixLength % ParcelUtils.KEYS.length];
                    // Adds suffixLength to the seed with the same carry loop, so each position
                    // gets its own offset.
                    int mask = suffixSeed;
                    int carry = suffixLength;
                    while (carry != 0) {
                        int sum = mask ^ carry;
                        carry = (mask & carry) << 1;
                        mask = sum;
                    }
                    // The code point's value is reduced by the XOR of that offset and the key
                    // before re-encoding.
                    suffix[suffixLength] = codec.encode(value - (((~mask) & key) | ((~key) & mask)));
                    // This loop is suffixLength += 1 written as a carry-add.
                    int step = 1;
                    while (step != 0) {
                        int next = suffixLength ^ step;
                        step = (suffixLength & step) << 1;
                        suffixLength = next;
                    }
                }
                // The text ends with the autoConnect flag and a closing brace.
                obj = ((StringBuilder) obj).append(new String(suffix, 0, suffixLength)).append(this.autoConnect).append('}').toString();
                break;
            }
            default:
                return super.dispatch(i, vararg);
        }
        return obj;
    }

    @Override
    public Object dispatch(int caseIndex,Object... vararg){
        return handle(caseIndex, vararg);
    }

    @Override
    public String toString(){
        return(String)handle(989264);
    }

    @Override
    public void subscribeActual(DisposableEmitter<BluetoothGatt> emitter,Releasable releasable){
        handle(1187863, emitter, releasable);
    }

    @Override
    public DecodeException convertError(DeadObjectException err){
        return(DecodeException)handle(636794, err);
    }

    public Observable6<BluetoothGatt> getGattObservable(){
        return(Observable6<BluetoothGatt>)handle(1016421);
    }

    @NonNull
    public Observable6<BluetoothGatt> getGattSource(){
        return(Observable6<BluetoothGatt>)handle(514336);
    }
}
