/*
 * Declares two entry points, one taking a byte buffer and one keyed dispatch taking variable
 * arguments.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;

public interface DynamicInvoker {
    void process(ByteBuffer buffer) throws IllegalAccessException, InvocationTargetException;

    Object dispatch(int n, Object ... objectArray) throws IllegalAccessException, InvocationTargetException;
}
