/*
 * Turns a class name string into a loaded Class object and reports support only when the requested
 * target type is Class itself. The overload that takes a class loader loads through JUnit's
 * ReflectionUtils. The overload without a loader always throws UnsupportedOperationException. The
 * key-based dispatch is left to subclasses.
 */
package app.ui;

import org.junit.platform.commons.util.ReflectionUtils;

public abstract class ClassConverter implements ObjectConverter {
    @Override
    public abstract Object dispatch(int key, Object... args);
    
    @Override
    public boolean canConvertTo(Class<?> targetType) {
        return targetType == Class.class;
    }

    @Override
    public Object convert(String className, Class<?> targetType, ClassLoader classLoader) {
        // tryToLoadClass returns a Try, and getOrThrow passes a failed load to a
        // ClassLoadErrorMapper built with the same name, so the caller gets an exception instead
        // of a null Class.
        return ReflectionUtils.tryToLoadClass(className, classLoader).getOrThrow(
            new ClassLoadErrorMapper(className));
    }

    @Override
    public Object convert(String value, Class<?> targetType) {
        int i;
        int i1;
        // This overload never converts anything; its exception message comes from StringDecoder,
        // fed two shorts built from two successive StringKeys.next() values.
        throw new UnsupportedOperationException(StringDecoder.decode("",
                (short) (((i = StringKeys.next()) | 0xfffffe94) & (~i | ~-364)),
                (short) (~-17797 & (i1 = StringKeys.next()) | ~i1 & ~0x4584)));
    }
}
