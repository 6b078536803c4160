/*
 * Builds one shared stream of connection states per connection scope from an injected state
 * observable. Values are unwrapped, limited by takeUntil on the scanner's scan-result stream,
 * filtered, tagged with the MAC address and pushed into a broadcast subject. Only the subject's
 * first item is replayed to later subscribers, and mappedStates flat-maps that replay. Connection
 * and disconnect events can be pushed into the same subject through handle. The constructor
 * subscribes at once, so the upstream runs before any caller asks for states.
 */
package app.ui;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

import com.polidea.rxandroidble2.internal.connection.ConnectionScope;

@ConnectionScope
public class ConnectionObservableProvider implements ScanCallbackSink, HelperBinding
{
    public final Observable4<Object> mappedStates;
    public final BroadcastSubject<TextException> subject = new BroadcastSubject<>();
    public final Observable4<TextException> replayedStates;

    @Inject
    public ConnectionObservableProvider(@Named("") @MarkerAnnotation String macAddress, BluetoothScanner bluetoothScanner, Observable4<Choice> stateObservable)
    {
        // The subscription handle is kept so that DisposableRunnable3 below receives it when the
        // replayed first item terminates. Errors go to ErrorConsumer3, not into the subject.
        SubscriptionHandle subscription = stateObservable
                .map(new ResultUnwrapFunction())
                .takeUntil(bluetoothScanner.getScanResults())
                .filter(new NegatingPredicate())
                .map(new StringTagMapper(this, macAddress))
                .doOnNext(new SourceConsumer(this))
                .subscribe(subject, new ErrorConsumer3(this));
        // Only the subject's first item is replayed. autoConnect is given a subscriber count of
        // zero, so the replay connects while the object is still being built.
        replayedStates =
                ReplayOperator.replay(subject
                        .firstItem()
                        .toObservable()
                        .doOnTerminate(new DisposableRunnable3(this, subscription)))
                        .autoConnect(0);

        // Built on the replay, so mappedStates carries the same single first item as
        // replayedStates.
        mappedStates = replayedStates.flatMap(new MapperAdapter(this));
    }

    @Override
    public void addConnection(GattConnectionInfo connection)
    {
        // Forwards the connection with a fixed key. Whether it reaches the subject depends on
        // which case the reduced key matches.
        handle(610796, connection);
    }

    @Override
    public void onDisconnect(DisconnectEvent event)
    {
        handle(905399, event);
    }

    @Override
    public <T> Observable4<T> getObservable()
    {
        return (Observable4<T>) handle(623489);
    }

    @Override
    public Observable4<TextException> getStates()
    {
        return (Observable4<TextException>) handle(1040815);
    }

    /**
     * Builds the same unwrap, takeUntil and filter chain as the constructor, without the MAC
     * tagging or a subscription, by routing through dispatchStatic.
     */
    public static Observable4<Boolean> createStateObservable(BluetoothScanner bluetoothScanner,
                                                                 Observable4<Choice> stateObservable)
    {
        return (Observable4<Boolean>) dispatchStatic(673532, bluetoothScanner, stateObservable);
    }

    // Routes calls by key to the matching implementation.
    private Object handle(int i, Object... objArr) {
        // The key is reduced modulo 0xbe4e639f XORed with RandomSource.nextInt3(). A result with
        // no case returns null, so the casting getters then yield null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 10742:
                subject.accept((GattConnectionInfo) objArr[0]);
                return null;
            case 11189:
                return mappedStates;
            case 11441:
                subject.accept((DisconnectEvent) objArr[0]);
                return null;
            case 12151:
                return replayedStates;
            default:
                return null;
        }
    }
    /**
     * Only case 2 builds a chain. objArr must hold the scanner first and the state observable
     * second.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                {
                    BluetoothScanner bluetoothScanner = (BluetoothScanner) objArr[0];
                    Observable4<Choice> stateObservable = (Observable4<Choice>) objArr[1];
                    return stateObservable
                        .map(new ResultUnwrapFunction())
                        .takeUntil(bluetoothScanner.getScanResults())
                        .filter(new NegatingPredicate());
                }
            default:
                return null;
        }
    }
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
