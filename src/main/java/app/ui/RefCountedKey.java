/*
 * A pooled key identified by a single int count and owned by a CloneableFactory. Equality, hash
 * code and string form all come from that count. release hands the key back to its factory so it
 * can be reused, which means a holder must stop using the key after releasing it. Every public
 * method goes through one dispatch method keyed by a reduced code.
 */
package app.ui;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class RefCountedKey implements Dispatchable {
    public final CloneableFactory factory;
    /**
     * The count defaults to zero and is never set here, so it must be assigned directly before the
     * key is used.
     */
    public int count;

    public RefCountedKey(CloneableFactory factory) {
        this.factory = factory;
    }

    /**
     * Release is called to indicate that the caller is finished using the key, and it can be used
     * by another entity for its own purpose.
     */
    @Override
    public void release() {
        dispatchPrivate(636141);
    }

    @Override
    public String toString() {
        String result = (String) dispatchPrivate(585146);
        return result;
    }

    @Override
    public int hashCode() {
        int result = (int) dispatchPrivate(532179);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        Boolean result = (boolean) dispatchPrivate(1006102, obj);
        return result;
    }

    private Object dispatchPrivate(int code, Object... args) {
        switch (code % (TransferEngine.nextInt3() ^ 0xbe4e639f)) {
            case 5601:
                    {
                        // The hash code is the count itself, which fits with equals comparing only
                        // counts.
                        return this.count;
                    }
            case 9584:
                    {
                        // The string form is built by SizedBitmapPool.sizeKey from the count.
                        return SizedBitmapPool.sizeKey(this.count);
                    }
            case 11595:
                    {
                        // Recycling returns this same object to the factory, so any later use by
                        // the releasing holder sees whatever the next user writes into it.
                        factory.recycle(this);
                    }
                    return null;
            case 1930:
                    {
                        // Null or a non-RefCountedKey gives false. Two keys are equal when their
                        // counts match even if their factories differ, for example two keys with
                        // count 4096.
                        boolean result = false;
                        Object obj = args[0];
                        if (obj instanceof RefCountedKey) {
                            result = this.count == ((RefCountedKey) obj).count;
                        }
                        return result;
                    }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }

}
