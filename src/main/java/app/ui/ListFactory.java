/*
 * Supplies lists through get, which passes its key to a dispatcher. The handled case builds a new
 * empty ArrayList on every call, so callers never share one; keys that match no case give null.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ListFactory implements ValueProvider6 {
    // Routes calls by key; unknown keys yield null.
    private Object dispatchList(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11140:
                return new ArrayList<>();
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public Object get() {
        return (Object) dispatchList(1027558);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchList(key, args);
    }
}
