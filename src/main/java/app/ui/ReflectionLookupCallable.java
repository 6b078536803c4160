/*
 * A Callable that stores a class and a name; when called, it passes both to ReflectionUtils.O
 * through a keyed dispatch and returns that call's result, with NoSuchFieldException declared on
 * call() and invoke().
 */
package app.ui;

import java.util.concurrent.Callable;

import org.junit.platform.commons.util.ReflectionUtils;

public final class ReflectionLookupCallable implements Callable {
    public final Class targetClass;

    public final String name;

    public ReflectionLookupCallable(Class c, String str) {
        this.targetClass = c;
        this.name = str;
    }

    // Runs the operation selected by the key.
    private Object dispatch(int key, Object... args) throws NoSuchFieldException {
        // The divisor is recomputed from RandomSource.nextInt3() on each call, and a remainder
        // that matches no case returns null.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 970:
                return ReflectionUtils.O(this.targetClass, this.name);
            default:
                return null;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws NoSuchFieldException {
        return dispatch(319366, new Object[0]);
    }

    public Object invoke(int key, Object... args) throws NoSuchFieldException {
        return dispatch(key, args);
    }
}
