/*
 * Weak reference to a device subcomponent that can act as a hash key. While both referents are
 * reachable, equality compares their keys. The hash code is fixed at construction, so a lookup
 * still lands in the same bucket after the referent is collected. The queue constructor lets
 * cleared references be picked up from a ReferenceQueue.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class KeyedWeakReference extends WeakReference<DeviceSubcomponent> {
    private final int hash;

    public KeyedWeakReference(DeviceSubcomponent deviceProtocol) {
        super(deviceProtocol);
        // A null referent gets hash 0; otherwise the key's hash is read now, because key() cannot
        // be reached once the referent is gone.
        this.hash = deviceProtocol != null ? deviceProtocol.key().hashCode() : 0;
    }

    public KeyedWeakReference(DeviceSubcomponent deviceProtocol, ReferenceQueue<? super DeviceSubcomponent> referenceQueue) {
        super(deviceProtocol, referenceQueue);
        this.hash = deviceProtocol != null ? deviceProtocol.key().hashCode() : 0;
    }

    public boolean isCleared() {
        return get() == null;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only while both referents are alive and their keys are equal. A cleared reference
        // equals only itself.
        if (this == other) {
            return true;
        }
        // Any WeakReference qualifies, so a plain WeakReference to a subcomponent with an equal
        // key also matches.
        if (other instanceof WeakReference) {
            DeviceSubcomponent referent = get();
            Object item = ((WeakReference<?>) other).get();
            return referent != null
                && item instanceof DeviceSubcomponent
                && referent.key().equals(((DeviceSubcomponent) item).key());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the referent's key hashCode, captured at construction so it stays stable after the
        // referent is collected.
        return hash;
    }

    /**
     * The case is the key modulo a value mixed with RandomSource.nextInt3(); unmatched cases
     * return null.
     */
    private Object handle(int order, Object... args) {
        int caseId = order % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (caseId) {
            case 1:
                return isCleared();
            case 1930:
                return this.equals(args[0]);
            case 5601:
                return this.hashCode();
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

}
