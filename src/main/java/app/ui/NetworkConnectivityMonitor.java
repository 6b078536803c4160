/*
 * Tracks network availability by pairing a one-time check of the active network with a default
 * network callback on the ConnectivityManager. isNetworkAvailable stores that check in connected
 * and registers callback. It returns whether registration worked, not whether a network is
 * present. unregister removes the same callback. The manager is fetched from managerProvider on
 * every use.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.N)
public final class NetworkConnectivityMonitor implements ConfigHolder {

    public final ValueProvider4<ConnectivityManager> managerProvider;
    /**
     * Made once per monitor and given this monitor, so unregister removes the same instance that
     * was registered.
     */
    public final ConnectivityManager.NetworkCallback callback = new ConnectivityCallback(this);

    public final Toggleable toggleable;
    /**
     * Set from the active-network check, where a null active network means false.
     */
    public boolean connected;

    public NetworkConnectivityMonitor(ValueProvider4<ConnectivityManager> managerProvider, Toggleable toggleable) {
        this.managerProvider = managerProvider;
        this.toggleable = toggleable;
    }

    @Override
    public void unregister() {
        dispatch(291347);
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean isNetworkAvailable() {
        return (Boolean) dispatch(819312);
    }

    @Override
    public Object dispatch(int n, Object... p) {
        switch (n % (0xbe4e639f ^ DispatchKey.value())) {
            case 9689:
                // Removes the callback instance that the availability check registered.
                managerProvider.get().unregisterNetworkCallback(callback);
                break;
            case 11076:
                final Network activeNetwork = managerProvider.get().getActiveNetwork();
                boolean registered = false;
                // This snapshot is taken before registration, so it is kept even when registration
                // fails.
                connected = activeNetwork != null;
                try {
                    // A RuntimeException thrown here is caught, so the method returns false
                    // instead of passing the exception on.
                    managerProvider.get().registerDefaultNetworkCallback(callback);
                    registered = true;
                } catch (RuntimeException e) {
                    int seed1 = SeedProviderB.nextSeed();
                    int seed2 = SeedProviderB.nextSeed();
                    short sk1 = (short) (seed1 ^ 0x1962);
                    short sk2 = (short) (seed2 ^ 0x5f2b);
                    String sDecode = RestartHelper.decode("", sk1, sk2);
                    // The warning is logged only when the decoded tag is loggable at WARN level.
                    if (Log.isLoggable(sDecode, Log.WARN)) {
                        int hash1 = HashConstants.getHash();
                        int hash2 = HashConstants.getHash();
                        short sk3 = (short) (hash1 ^ 0x5008);
                        short sk4 = (short) (hash2 ^ 0x668);
                        CountryOfResidenceScreen.log("", sk3, sk4);
                    }
                }
                // The caller gets the registration result, while the network state stays in
                // connected.
                return registered;
        }
        return null;
    }
}
