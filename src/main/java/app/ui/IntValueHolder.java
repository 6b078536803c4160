/*
 * Holds one int fixed at construction. getValue reads it through handle, whose only branch returns
 * the field boxed as an Integer. Other codes return null, which would make the unboxing in
 * getValue throw a NullPointerException.
 */
package app.ui;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class IntValueHolder implements Dispatchable2 {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return (Integer) handle(538695);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    // Call codes are reduced by the runtime key to select a branch.
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 12117:
                return this.value;
        }
        return null;
    }
}
