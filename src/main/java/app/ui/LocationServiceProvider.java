/*
 * Builds SettingsStore instances from a ContentResolver and a LocationManager. get pulls a fresh
 * value from each injected Provider3 and constructs a new store on every call, while the static
 * create takes the two services directly. dispatch and dispatchStatic expose get and create
 * through numeric codes.
 */
package app.ui;

import android.content.ContentResolver;
import android.location.LocationManager;

/**
 * A {@link TypedSource} that creates a new {@link SettingsStore} on each {@link #get()}.
 */
public final class LocationServiceProvider implements TypedSource {
    public final Provider3<ContentResolver> contentResolverProvider;
    public final Provider3<LocationManager> locationManagerProvider;

    public LocationServiceProvider(Provider3<ContentResolver> contentResolverProvider, Provider3<LocationManager> locationManagerProvider) {

        this.contentResolverProvider = contentResolverProvider;
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public Object get() {
        // The resolver is fetched before the location manager, in constructor argument order.
        return new SettingsStore(contentResolverProvider.get(), locationManagerProvider.get());
    }

    /**
     * Skips the providers, for callers that already hold both services.
     */
    public static SettingsStore create(ContentResolver contentResolverProvider, LocationManager locationManagerProvider) {
        return new SettingsStore(contentResolverProvider, locationManagerProvider);
    }

    // Routes an operation code to the matching static member.
    public static Object dispatchStatic(int code, Object... params) {
        // Reduced code 2 calls create with params[0] as the ContentResolver and params[1] as the
        // LocationManager; other codes return null.
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 2:
                return create((ContentResolver) params[0], (LocationManager) params[1]);
            default:
                return null;
        }
    }

    // Routes an operation code to the matching member.
    @Override
    public Object dispatch(int code, Object... params) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 2243:
                return get();
            default:
                return null;
        }
    }
}
