/*
 * Lets a caller defer GATT service lookup until call() runs. When the gatt has no services, it
 * returns an error source wrapping the gatt with StringToken.defaultToken. Otherwise it returns
 * Observable6.timeout for five seconds on the given scheduler, mapped through an ObservableMapper2
 * built on this callable.
 */
package app.ui;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class ServicesDiscoveryCallable implements Callable {
    public final ServiceDiscoveryOperation servicesDiscoveryOperation;
    public final BluetoothGatt gatt;
    public final Scheduler2 scheduler;
    
    public ServicesDiscoveryCallable(ServiceDiscoveryOperation servicesDiscoveryOperation,
            BluetoothGatt gatt,
            Scheduler2 scheduler) {
        this.servicesDiscoveryOperation = servicesDiscoveryOperation;
        this.gatt = gatt;
        this.scheduler = scheduler;
    }

    @Override
    public Object call() {
        return discoverServices();
    }

    public SubscribableSource2<? extends GattServiceLookup> discoverServices() {
        // An empty service list gives the error source at once, without waiting on the scheduler.
        if (gatt.getServices().size() == 0) {
            return AppNavigation.wrapError(new BluetoothGattWrapper(gatt, StringToken.defaultToken));
        }
        return Observable6.timeout(5L, TimeUnit.SECONDS, scheduler).map(new ObservableMapper2(this));
    }
}
