/*
 * Builds or reuses the stream of notification payloads for one GATT characteristic. Under the lock
 * on the factory's subscriptions, it looks up an entry keyed by the characteristic's UUID and
 * instance id. A cached entry with the same enabled flag is returned as is. An entry with the
 * opposite flag yields an error Single. A missing entry leads to building a new chain, which is
 * cached before it is returned. call and subscribeNotifications both go through dispatchInternal.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class CharacteristicNotificationCallable implements Callable {

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: {
                // Lookup and insertion happen inside one synchronized block, so a key found absent
                // here is still absent from this block's view when the new chain is put.
                synchronized (factory.subscriptions) {
                    // The instance id is part of the key, so two characteristics that share a UUID
                    // get separate entries.
                    UuidIntPair key = new UuidIntPair(characteristic.getUuid(), characteristic.getInstanceId());
                    CachedSubscription cachedSubscription = factory.subscriptions.get(key);
                    Single2 chain;
                    if (cachedSubscription != null) {
                        if (cachedSubscription.enabled == enabled) {
                            chain = cachedSubscription.single;
                        } else {
                            // Asking for the opposite mode of a cached subscription fails with a
                            // UuidException carrying the UUID and the negated flag. The mode is
                            // not switched.
                            chain = ComposeScreens2.errorSingle(new UuidException(characteristic.getUuid(), !enabled));
                        }
                    } else {
                        byte[] sett;
                        // The byte array passed to SessionTransmitter is chosen by the enabled
                        // flag.
                        if (enabled) {
                            sett = factory.enableBytes;
                        } else {
                            sett = factory.disableBytes;
                        }
                        ConnectionSubject notificationSubject = SheetScreensKt.createSubject();
                        Observable4 co = GattOperationFactory.enableNotification(factory.gatt, characteristic, true)
                                .andThen(ObjectFactories.wrap(ReportSheetUtil.combine(factory.callback.stateSource.getStream(),
                                factory.callback.serviceSource)
                                .timeout(0L, TimeUnit.SECONDS, factory.callback.scheduler)
                                .filter(new EqualityPredicate(key))
                                .map(new FieldExtractor())));
                        Observable4 notifications = co.flatMap(new SessionTransmitter(session, characteristic, factory.writer, sett))
                                .map(new TypeListMapper(this, notificationSubject))
                                .doOnSuccess(new CharacteristicWriteTask(this, notificationSubject, key))
                                .subscribeOn(factory.callback.getScheduler())
                                .replay(1)
                                .autoConnect();
                        chain = notifications;
                        // The chain is cached before it is returned, so later calls for the same
                        // key get this same object.
                        factory.subscriptions.put(key, new CachedSubscription(notifications, enabled));
                    }
                    return chain;
                }
            }
            case 970: {
                return subscribeNotifications();
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public final GattOperationFactory factory;
    public final BluetoothGattCharacteristic characteristic;
    public final boolean enabled;
    public final GattSession2 session;

    public CharacteristicNotificationCallable(GattOperationFactory factory, BluetoothGattCharacteristic characteristic,
                                              boolean enabled, GattSession2 session) {
        this.factory = factory;
        this.characteristic = characteristic;
        this.enabled = enabled;
        this.session = session;
    }

    @Override
    public Object call() {
        return (Object)dispatchInternal(735730);
    }

    public Single2<Observable4<byte[]>> subscribeNotifications() {
        return (Single2)dispatchInternal(587809);
    }

}
