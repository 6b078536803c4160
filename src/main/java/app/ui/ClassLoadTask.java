/*
 * When called, asks ReflectionUtils to resolve the stored class name with the stored class loader
 * and returns whatever that call produces. call passes a fixed code to dispatchCase, and codes
 * that match no case yield null.
 */
package app.ui;

import java.util.concurrent.Callable;

import org.junit.platform.commons.util.ReflectionUtils;

public final class ClassLoadTask implements Callable {
    private Object dispatchCase(int c, Object... args) {
        switch (c % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 970:
                return ReflectionUtils.B(this.loader, this.className);
            default:
                return null;
        }
    }

    public final String className;
    public final ClassLoader loader;

    @Override
    public final Object call() {
         return dispatchCase(380596);
    }

    public ClassLoadTask(ClassLoader classLoader, String str) {
        this.loader = classLoader;
        this.className = str;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchCase(i, args);
    }
}
