/*
 * At class load, decodes a class name and a field name with the key helpers, loads that class,
 * makes the named static field accessible and writes a fresh Object into it through reflection.
 * Any failure, such as a missing class or field, is swallowed so that loading this class does not
 * fail; injectedValue itself stays null.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.Field;

public abstract class ReflectionFieldInjector {
    public static final Object injectedValue = null;

    static {
        Object objectValue = new Object();

        String className;int seed = StateMixer.nextInt();
        className = KeyTable.decodeKey("", (short) ((0x4731 | ~seed) & (seed| 0xFFFFB8CE)));
        String fieldName;
        int secondSeed = RandomSource.getCachedInt();
        short xorSource = (short)((~secondSeed | 0x3CC6A379) & (0xC3395C86 | secondSeed) ^ SeedTable.getCachedInt());
        int thirdSeed = SeedTable.getCachedInt();
        short seed3 = (short)((~thirdSeed | 0xFFFFA6A9) & (thirdSeed | 0x5956));
        fieldName = SdkUtils.decodeName("", xorSource, seed3);

        try {
            Class<?> theClass;
            theClass = Class.forName(className);
            Field fieldInstance = theClass.getDeclaredField(fieldName);
            fieldInstance.setAccessible(true);
            fieldInstance.set(null, objectValue);
        } catch(Throwable ex) {

        }
    }


}
