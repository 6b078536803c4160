/*
 * Provides a BindingProvider that holds an AppComponent and a lookup key. Every public method
 * forwards a fixed number to dispatchLocal, whose reduced selector either stores the key and
 * returns this provider, or builds a MappedRelation from the component and this provider. The key
 * must be stored before a relation is built.
 */
package app.ui;

import java.util.Objects;

public final class BindingFactory5 implements BindingProvider {
    public final AppComponent component;
    public String lookupKey;

    public BindingFactory5(AppComponent component) { this.component = component; }

    /**
     * The tag is not stored, so this builds the same object as the one-argument constructor.
     */
    public BindingFactory5(AppComponent component, AccessTag tag) {
        this(component);
    }

    @Override
    public BindingProvider forKey(String key) {
        return (BindingProvider) dispatchLocal(403174, key);
    }

    @Override
    public DeviceSubcomponent getDeviceComponent() {
        return (DeviceSubcomponent) dispatchLocal(219932);
    }

    @Override
    public Object dispatch(int magicNumber, Object... x) {
        return dispatchLocal(magicNumber, x);
    }

    // The selector is reduced by a runtime key before picking the operation.
    private Object dispatchLocal(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11750:
                // Building a relation needs a key stored first; without one this throws
                // IllegalStateException, whose message starts with the canonical name of String.
                if (this.lookupKey == null) {
                    int seed;
                    throw new IllegalStateException(String.class.getCanonicalName()
                            + StringDecoder3.decode("", (short) (~3718 & (seed = SeedHolder.seedKey()) | ~seed & 0xe86)));
                }
                return new MappedRelation(this.component, this, null);
            case 11302:
                String key = (String) args[0];
                // A null key throws NullPointerException before the field is written, so any
                // earlier key is kept.
                Objects.requireNonNull(key);
                this.lookupKey = key;
                return this;
        }
        // A selector that matches no case yields null, and the casting callers return that null as
        // is.
        return null;
    }
}
