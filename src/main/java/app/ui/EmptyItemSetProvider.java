/*
 * keys() goes through handle, whose one branch returns the empty set from Collections. Unmatched
 * codes give null, so keys() returns null if its code lands elsewhere.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public class EmptyItemSetProvider implements Dispatchable9 {
    public final LegacyFragment source;

    public EmptyItemSetProvider(LegacyFragment source) {
        this.source = source;
    }

    @NonNull
    @Override
    public Set<Key2> keys() {
        return (Set) handle(183211);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    // Call codes are reduced by the runtime key to select a branch.
    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ DispatchKey.value())) {
            case 11767:
                return Collections.emptySet();
        }
        return null;
    }
}
