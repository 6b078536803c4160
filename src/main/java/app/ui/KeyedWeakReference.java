package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class KeyedWeakReference extends WeakReference<DeviceSubcomponent> {
    public KeyedWeakReference(DeviceSubcomponent deviceProtocol) {
        super(deviceProtocol);
    }

    public KeyedWeakReference(DeviceSubcomponent deviceProtocol, ReferenceQueue<? super DeviceSubcomponent> referenceQueue) {
        super(deviceProtocol, referenceQueue);
    }

    public boolean isCleared() {
        return get() == null;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only while both referents are alive and their keys are equal. A cleared reference
        // never equals anything, itself included.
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
        // Uses the referent's hashCode, not its key. The value becomes 0 once the referent is
        // collected.
        return get() != null ? get().hashCode() : 0;
    }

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
