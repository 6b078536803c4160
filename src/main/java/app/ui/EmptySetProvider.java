/*
 * Supplies an empty key set: getKeys and dispatch both route through runProviderOperation, whose
 * one case returns Collections.emptySet(), a shared immutable set, while every other code returns
 * null.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Dispatchable9 {

    private Object runProviderOperation(int operation, Object... params) {
        switch (operation % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11767:
                return Collections.emptySet();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int operation, Object... params) {
        return runProviderOperation(operation, params);
    }

    @Override
    @NonNull
    public Set<Key2> getKeys() {
        // The raw Set cast lets the untyped Object result be returned as Set<Key2>; callers cannot
        // add to it because emptySet is immutable.
        return (Set) runProviderOperation(48505);
    }

}
