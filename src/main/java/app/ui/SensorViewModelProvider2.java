/*
 * Provider that builds a ScanResultFactory around an AdvertisementParser taken from the delegate
 * provider on each get call. It returns null when the reduced code selects no branch.
 */
package app.ui;

public final class SensorViewModelProvider2 implements TypedSource {

    public final Provider3<AdvertisementParser> delegateProvider;

    public SensorViewModelProvider2(Provider3<AdvertisementParser> provider) {
        this.delegateProvider = provider;
    }

    @Override
    public Object get() {
        return dispatchInternal(675773);
    }

    private Object dispatchInternal(int i, Object... args) {
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (selector) {
            case 2243:
                // The parser is fetched on every call, so each factory gets whatever the delegate
                // supplies at that moment.
                return new ScanResultFactory(this.delegateProvider.get());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
