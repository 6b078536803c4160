/*
 * Supplies parsers through one shared object: instance is built once when the class initializes,
 * getInstance reads it through dispatchStatic, and get goes through createParser, whose branch
 * builds a new AdvertisementParser on each call, so parsers are not shared.
 */
package app.ui;

public final class ProviderSingleton implements TypedSource {
    public static ProviderSingleton getInstance() {
        return (ProviderSingleton) dispatchStatic(36741);
    }

    public static Object dispatchStatic(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 3: {
            return instance;
        }}
        return null;
    }

    /**
     * Created during class initialization, which the JVM runs once, so no locking is needed.
     */
    public static final ProviderSingleton instance = new ProviderSingleton();

    private Object createParser(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 2243: {
            return new AdvertisementParser();

        }}
        return null;
    }

    @Override
    public Object get() {
        return createParser(1153367);
    }

    @Override
    public Object dispatch(int code, Object... param) {
        return createParser(code, param);
    }

}
