/*
 * Pool subclass whose items are RefCountedKey objects. create builds a new key bound to this pool,
 * and createKey takes a key from the superclass acquire and sets its count to the given number.
 * Opcode remainders this class does not handle are passed to the superclass dispatch.
 */
package app.ui;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public class CloneableFactory extends ObjectPool2
{
    @Override
    public Dispatchable create() {
        return (Dispatchable)this.handleCall(661285);
    }

    public RefCountedKey createKey(final int n) {
        return (RefCountedKey)this.handleCall(306154, n);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }

    // The operation is selected by the remainder of the opcode; others go to the superclass.
    private Object handleCall(final int n, final Object... array) {
        final int n2 = n % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (n2) {
            default:
                // The reduced remainder n2, not the raw opcode, is what gets passed on.
                return super.dispatch(n2, array);
            case 4:
                final RefCountedKey refCountedKey = (RefCountedKey)super.acquire();
                // The acquired key's count is overwritten, for example createKey(3) returns a
                // pooled key whose count is 3.
                refCountedKey.count = (int)array[0];
                return refCountedKey;
            case 1:
                return new RefCountedKey(this);
        }
    }
}
