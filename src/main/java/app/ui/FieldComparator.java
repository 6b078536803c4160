/*
 * A Comparator for reflected Field objects that hands both fields to ReflectionUtils.g and returns
 * its result as the ordering. Both arguments must be Field instances, or the casts throw.
 */
package app.ui;

import java.lang.reflect.Field;
import java.util.Comparator;

import org.junit.platform.commons.util.ReflectionUtils;

public final class FieldComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // The Integer result is unboxed on return, so a branch that returns null here would throw
        // NullPointerException.
        return (Integer) handle(1127806, obj, obj2);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1174:
                Field field = (Field) objArr[0];
                Field field2 = (Field) objArr[1];
                return ReflectionUtils.g(field, field2);
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
