/*
 * Kotlin no-argument function whose invoke sends a fixed key to dispatchCore. That returns
 * ComposeEmptyAction.getInstance() when the key's remainder is 5814 and null otherwise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class Thunk implements Function0 {

    private Object dispatchCore(int key, Object... args) {
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return ComposeEmptyAction.getInstance();
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return dispatchCore(1022232);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCore(key, args);
    }
}
