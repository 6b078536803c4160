/*
 * Accepts a constructor only when its declaring class is exactly the stored type and
 * ConstructorHelper.isAccessible approves it, so constructors of any other class fail before the
 * access check.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.util.function.Predicate;

public class ConstructorFilter implements Predicate<Constructor<?>> {
    public final Class<?> type;

    public ConstructorFilter(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean test(Constructor<?> constructor) {
        if (!constructor.getDeclaringClass().equals(this.type)) {
            return false;
        }
        return ConstructorHelper.isAccessible(constructor);
    }
}
