/*
 * Builds a new ComponentCache on each get(), pairing a ReferenceCache fetched from
 * referenceProvider at that moment with bindingProvider itself, which is passed as a provider and
 * not resolved here. The work happens only when the fixed code leaves remainder 2243 against the
 * constant XORed with RandomSource.nextInt3(); any other remainder makes get() return null.
 */
package app.ui;

public final class ProviderFactory6 implements TypedSource {
    public final Provider3<ReferenceCache> referenceProvider;
    public final Provider3<BindingProvider> bindingProvider;

    public ProviderFactory6(Provider3<ReferenceCache> provider, Provider3<BindingProvider> provider2) {
        referenceProvider = provider;
        bindingProvider = provider2;
    }

    @Override
    public Object get() {
        return (Object) dispatchPrivate(455345);
    }

    // The operation is chosen by the remainder of the code against a runtime key.
    private Object dispatchPrivate(int i, Object... objArr) {
        final int identity2 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ identity2)) {
            case 2243:
                return new ComponentCache(referenceProvider.get(), bindingProvider);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
