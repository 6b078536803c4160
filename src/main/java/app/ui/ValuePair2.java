/*
 * Holds a Handle that is fixed at construction and a mutable TimedMessage. equals, hashCode and
 * both getters route through dispatchValue with fixed codes. Equality needs the exact same class,
 * the very same Handle object and equal messages, and the hash combines the same two fields.
 */
package app.ui;

import java.util.Objects;

public class ValuePair2 implements Dispatchable8 {
    public final Handle second;
    /**
     * Not set by the constructor, so it starts null. Since it is mutable and part of the hash,
     * changing it while the object is a hash key makes the key unreachable.
     */
    public TimedMessage first;

    private Object dispatchValue(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1930:
                Object obj = (Object) objArr[0];
                if (this == obj) {
                    return true;
                }
                // Comparing getClass() means an instance of a subclass never equals a ValuePair2.
                if (obj == null || getClass() != obj.getClass()) {
                    return false;
                }
                Object obj2 = (Object) (ValuePair2) obj;
                // second is compared by reference, while first is compared with Objects.equals,
                // which treats two nulls as equal.
                if (this.second != ((ValuePair2) obj2).second || !Objects.equals(this.first, ((ValuePair2) obj2).first)) {
                    return false;
                }
                return true;

            case 5601:
                // Built from the same two fields that equals compares, so equal pairs give equal
                // hashes.
                return Objects.hash(this.second, this.first);

            case 10843:
                return this.first;
            case 11272:
                return this.second;
            default:
                return null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The result is unboxed, so a null from dispatchValue's default branch would throw
        // NullPointerException here.
        return (Boolean) dispatchValue(369310, obj);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The Integer result is unboxed, so a null from the default branch would throw
        // NullPointerException.
        return (Integer) dispatchValue(140307, new Object[0]);
    }

    @Override // app.ui.Dispatchable8
    public TimedMessage getFirst() {
        return (TimedMessage) dispatchValue(1161967, new Object[0]);
    }

    @Override // app.ui.Dispatchable8
    public Handle getSecond() {
        return (Handle) dispatchValue(562342, new Object[0]);
    }

    public ValuePair2(Handle handle) {
        this.second = handle;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchValue(i, objArr);
    }
}
