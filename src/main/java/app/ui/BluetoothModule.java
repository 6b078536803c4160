package app.ui;

import android.bluetooth.BluetoothGatt;

import bleshadow.dagger.Binds;
import bleshadow.dagger.Provides;
import bleshadow.dagger.multibindings.IntoSet;
import bleshadow.javax.inject.Named;

@bleshadow.dagger.Module
public abstract class BluetoothModule {

    public static final String decodedText;

    // Decodes the stored text at class load; additions are carried out bitwise.
    static {
        short key = (short) (KeyProvider.key() ^ ((0xee44b21 | 0x3690fdb3) & (~249842465 | ~915471795) ^ 0xc78b45ef));
        int[] codes = new int["=?5C3G=DD\u0004LBG@KRR".length()];
        CharCursor cursor = new CharCursor("=?5C3G=DD\u0004LBG@KRR");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = codec.fromCode(code - (sum + key + count));
            int increment = 1;
            while (increment != 0) {
                int next = count ^ increment;
                increment = (count & increment) << 1;
                count = next;
            }
        }
        decodedText = new String(codes, 0, count);
    }

    @Named("Pwx]\u0019c\u000fu6Vr~7>@Q\u0004\u0005I3u)Z")
    @Provides
    @MarkerAnnotation
    public static int provideRetryCount() {
        return (Integer) handleOp(636805);
    }

    @Named("Pwx]\u0019Y\u0011\u0002A^\\\u007f,66O")
    @Provides
    @MarkerAnnotation
    public static int provideRetryDelay() {
        return (Integer) handleOp(1089908);
    }

    @Provides
    @Named("x'\n{\u001b\u0001&\u001cP>\b\u001bPNPw\"")
    @MarkerAnnotation
    public static Timeout2 provideTimeout(@Named("} \u0012n)\u00021") @MarkerAnnotation Scheduler2 scheduler,
            CacheDelegate delegate) {
        return (Timeout2) handleOp(575580, scheduler, delegate);
    }

    @Provides
    public static ObservableValue provideObservableValue(@Named("|,\u0015y,q0 1\u0002x$D]Jq\u001c\u0003_P\u0014S\n") @MarkerAnnotation boolean condition,
            Provider3<PrimaryObservableValue> primaryProvider, Provider3<FallbackObservableValue> fallbackProvider) {
        return (ObservableValue) handleOp(502103, condition, primaryProvider, fallbackProvider);
    }

    @Provides
    public static BluetoothGatt provideBluetoothGatt(GattHolder holder) {
        return (BluetoothGatt) handleOp(955203, holder);
    }

    @Provides
    public static Payload providePayload() {
        return (Payload) handleOp(146968);
    }

    public static Object handleOp(int opcode, Object... args) {
        Object result;
        switch (opcode % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 13:
                result = 3;
                break;
            case 14:
                result = 23;
                break;
            case 15:
                result = ((GattHolder) args[0]).getBluetoothGatt();
                break;
            case 16:
                result = new Payload(1, 2, 4, 8, 16, 32, 64);
                break;
            case 17: {
                boolean condition = (Boolean) args[0];
                Provider3 providerA = (Provider3) args[1];
                Provider3 providerB = (Provider3) args[2];
                result = condition ? (ObservableValue) providerA.get() : (ObservableValue) providerB.get();
                break;
            }
            case 18: {
                Scheduler2 scheduler2 = (Scheduler2) args[0];
                CacheDelegate delegate = (CacheDelegate) args[1];
                result = new Timeout2(delegate.timeout, delegate.retryDelay, scheduler2);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public abstract Object dispatchOp(int opcode, Object... args);

    @Binds
    @IntoSet
    public abstract PollingCallbacks bindScopedConnectionHandler(ScopedConnectionHandler scopedConnectionHandler);

    @Binds
    public abstract BleConnection bindBleConnection(ConnectionSource connectionSource);

    @Binds
    public abstract DeviceCallback bindDeviceCallback(ParentRegistry parentRegistry);

    @Binds
    @IntoSet
    public abstract PollingCallbacks bindConnectionRetainer(ConnectionRetainer connectionRetainer);

    @Binds
    @IntoSet
    public abstract PollingCallbacks bindConnectionSourceCallbacks(ConnectionSource connectionSource);

    @Binds
    public abstract Indexed bindIndexed(ConnectionRetainer connectionRetainer);

    @Binds
    public abstract HelperBinding bindConnectionObservableProvider(ConnectionObservableProvider connectionObservableProvider);

    @Binds
    public abstract ScanCallbackSink bindScanCallbackSink(ConnectionObservableProvider connectionObservableProvider);

    @Binds
    public abstract BleRequest bindBleRequest(GattCharacteristicSource gattCharacteristicSource);

    @Binds
    public abstract GattOperations bindGattOperations(RegistrySource registrySource);
}
