/*
 * Static accessor that returns SingletonHolder.INSTANCE as an Injector when the reduced
 * instruction code matches, and null otherwise.
 */
package app.ui;

public final class SingletonProvider2 {
    public static Object dispatchStatic(int _instruction, Object... _args) {
        if (_instruction % (0xBE4E639F ^ RandomSource.nextInt3()) != 2) {
            return null;
        }
        return SingletonHolder.INSTANCE;
    }

    public static <T> Injector<T> get() {
        return (Injector) dispatchStatic(734762);
    }
}
