/*
 * For each connection, builds one shared reactive chain from a deferred ServicesCallable source
 * and maps its lists into a GattServiceLookup. The constructor stores the callback, the gatt
 * handle and the operations, then calls initialize, which composes the chain and stores it in
 * connectionObservable. connect then returns that shared observable, wrapped with a TimedEmitter
 * timeout unless the connected flag is set. Every method routes through dispatch, whose case
 * depends on the selector remainder modulo a divisor built from RandomSource.nextInt3().
 */
package app.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;

import bleshadow.javax.inject.Inject;

import com.polidea.rxandroidble2.internal.connection.ConnectionScope;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Connection-scoped holder of the shared observable that emits the
 * lookup of the discovered GATT services.
 */
@ConnectionScope
public class GattConnectionManager {

    public final DeviceCallback callback;

    /** The underlying Android GATT handle. */
    public final BluetoothGatt gatt;

    public final GattOperations operations;

    /**
     * Relay from ThemePreviewSupport.getRelay(); initialize flat-maps its observe() stream with
     * ResultMapper2 inside the shared chain.
     */
    public final ResultBase<Timeout2> deviceResults = ThemePreviewSupport.getRelay().createReplay();

    /** When set, connect() returns the shared observable without applying a timeout. */
    public boolean connected = false;

    /** The shared observable that emits the GATT service lookup. */
    public Observable6<GattServiceLookup> connectionObservable;

    @Inject
    public GattConnectionManager(final DeviceCallback callback, final BluetoothGatt gatt,
                                 final GattOperations operations) {
        this.callback = callback;
        this.gatt = gatt;
        this.operations = operations;
        // initialize runs last so connectionObservable exists before any connect call, and the
        // helpers it creates receive this with every field already assigned.
        initialize();
    }

    // Selects the behaviour by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        Object result = null;
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: // connect(long, TimeUnit)
            {
                long timeout = (Long) args[0];
                TimeUnit unit = (TimeUnit) args[1];
                // With connected set, the shared observable is returned unwrapped and the timeout
                // and unit arguments are ignored.
                if (connected) {
                    result = connectionObservable;
                    break;
                }
                Observable6<GattServiceLookup> source = connectionObservable;
                // TimedEmitter takes this manager with the timeout and unit. LiftedSource applies
                // it over the shared source, and ObservableHooks.onAssembly wraps the result, so
                // each connect call yields a new wrapper around the same shared chain.
                TimedEmitter emitter = new TimedEmitter(this, timeout, unit);
                int seed = PcgRandom.getSeedInt();
                ConstantHolder3.requireNonNull(emitter, DisposableRelay.decode("", (short) (seed ^ 0x469c)));
                result = ObservableHooks.onAssembly(new LiftedSource<>(source, emitter));
                break;
            }
            case 2: // initialize()
            {
                // Clearing connected means later connect calls apply the timeout again until
                // something sets the flag.
                connected = false;
                Observable6 deferred = ScreenComposables2.defer(new ServicesCallable(this));
                NonEmptyListPredicate predicate = new NonEmptyListPredicate(this);
                int firstSeed = HashConstants.getHash();
                int secondSeed = HashConstants.getHash();
                ConstantHolder3.requireNonNull(predicate,
                        PairKeyDecoder.decode("", (short) (firstSeed ^ 0x2127), (short) (secondSeed ^ 0x2eef)));
                // Order of steps: NonEmptyListPredicate filters the deferred lists, ListWrapper
                // maps them, deviceResults flat-mapped by ResultMapper2 is composed in,
                // StateFlagTask runs on each item, and ServiceErrorHandler runs on errors.
                Observable6 chain = EventsHistoryScreenKt.resolveOptional(new FilteredSource<>(deferred, predicate))
                        .map(new ListWrapper())
                        .compose(deviceResults.observe().flatMapWith(new ResultMapper2(this)))
                        .doOnNext(Functions.asFunction(new StateFlagTask(this)))
                        .doOnError(Functions.asFunction(new ServiceErrorHandler(this)));
                // The SharedSource wrapper is the single instance that connect hands out or wraps.
                connectionObservable = ObservableHooks.onAssembly(new SharedSource<>(chain));
                break;
            }
            case 4: // serviceConfig()
            {
                // Repeats the first stage of initialize: the filtered deferred source, without the
                // mapping, the relay composition or the side effects.
                Observable6 deferred = ScreenComposables2.defer(new ServicesCallable(this));
                NonEmptyListPredicate predicate = new NonEmptyListPredicate(this);
                int seed = HashConstants.getHash();
                ConstantHolder3.requireNonNull(predicate, KeyedDecoder.decode("", (short) (seed ^ 0x4a3f)));
                result = EventsHistoryScreenKt.resolveOptional(new FilteredSource<>(deferred, predicate));
                break;
            }
            case 5: // connectionMapper()
                // Each call creates a new ResultMapper2 bound to this manager.
                result = new ResultMapper2(this);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Builds the shared observable of the GATT service lookup and clears
     * the connected flag.
     */
    public void initialize() {
        dispatch(918452);
    }

    /**
     * Returns the shared observable as is when the connected flag is set,
     * otherwise the shared observable wrapped with the given timeout.
     */
    public Observable6<GattServiceLookup> connect(final long timeout, final TimeUnit unit) {
        return (Observable6) dispatch(416365, timeout, unit);
    }

    private ActionConfig<List<BluetoothGattService>> serviceConfig() {
        return (ActionConfig) dispatch(306154);
    }

    @NonNull
    private Mapper2<Timeout2, Observable6<GattServiceLookup>> connectionMapper() {
        return (Mapper2) dispatch(832733);
    }

    @NonNull
    public static Mapper2<List<BluetoothGattService>, GattServiceLookup> createMapper() {
        // Returns a new ListWrapper, the same mapper type used in the chain, when the remainder
        // lands on case 6, and null otherwise.
        return (Mapper2) dispatchStatic(428616);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6: // createMapper()
                return new ListWrapper();
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
