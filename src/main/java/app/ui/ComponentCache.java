/*
 * Keeps one DeviceSubcomponent per address string in a shared map and returns that subcomponent's
 * BluetoothDeviceInfo, building and storing it on first request. infoFor and dispatch both go to
 * handle, which picks a branch from the key reduced modulo a value mixed from RandomSource. The
 * lookup branch first reads the map without a lock, then re-checks under the map's lock before
 * building a new subcomponent through clientProvider.
 */
package app.ui;

import bleshadow.javax.inject.Inject;

import com.polidea.rxandroidble2.ClientScope;

import java.util.Map;

@ClientScope
public class ComponentCache {

    /**
     * Map from address to subcomponent. The constructor stores the injected ReferenceCache here,
     * and every later read and write goes through this field.
     */
    public final Map<String, DeviceSubcomponent> subcomponents;
    public final Provider3<BindingProvider> clientProvider;

    @Inject
    public ComponentCache(ReferenceCache cache, Provider3<BindingProvider> clientProvider) {
        this.subcomponents = cache;
        this.clientProvider = clientProvider;
    }

    public BluetoothDeviceInfo infoFor(String macAddress) {
        return (BluetoothDeviceInfo) handle(391873, macAddress);
    }

    // Routes each call by its key
    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 1:
                {
                    String str = (String) objArr[0];
                    // Fast path: an existing entry is used without taking the lock.
                    DeviceSubcomponent deviceSubcomponent = this.subcomponents.get(str);
                    BluetoothDeviceInfo deviceInfo;
                    if (deviceSubcomponent != null) {
                        deviceInfo = deviceSubcomponent.getDeviceInfo();
                    } else {
                        Map<String, DeviceSubcomponent> map = this.subcomponents;
                        synchronized (map) {
                            // Re-read under the map's lock so that a caller that waited here
                            // reuses the entry another thread just stored, instead of building a
                            // second one for the same address.
                            DeviceSubcomponent deviceSubcomponent2 = this.subcomponents.get(str);
                            if (deviceSubcomponent2 != null) {
                                deviceInfo = deviceSubcomponent2.getDeviceInfo();
                            } else {
                                DeviceSubcomponent created = this.clientProvider.get().subcomponentFor(str).build();
                                deviceInfo = created.getDeviceInfo();
                                // The entry is stored only after getDeviceInfo returns. If
                                // building throws, nothing is cached and the next call tries
                                // again.
                                this.subcomponents.put(str, created);
                            }
                        }
                    }
                    return deviceInfo;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
