/*
 * Runnable that rebuilds a class name and a method name from encoded strings at run time, loads
 * that class and reflectively calls its no-argument static method. Any failure, including an
 * exception thrown by the target method itself, is rethrown unchecked out of run.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ReflectiveRunner - Runnable that reflectively invokes a static method.
 */
public final class ReflectiveRunner implements Runnable {
    /**
     * Run implementation that invokes a static method via reflection.
     */
    @Override
    public final void run() {
        try {
            // Both values derive from StringKeySeed, so the rebuilt name depends on what that seed
            // returns.
            short classKey = (short) (StringKeySeed.get() ^ 0x310d);
            short classStep = (short) (StringKeySeed.get() ^ 0x44ad);

            // Decode the target class name character by character
            String encodedClassName = "L+\n\uf6cb\u68b4";
            int[] codePoints = new int[encodedClassName.length()];
            CodePointCursor cursor = new CodePointCursor(encodedClassName);
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.decode(ch);
                short key = KeyTable.table[index % KeyTable.table.length];
                // Each character's offset mixes a KeyTable entry, cycled by index modulo the table
                // length, with twice classKey plus index times classStep.
                int offset = key ^ (classKey + classKey + index * classStep);
                codePoints[index] = codec.encode(value + offset);
                index++;
            }
            String className = new String(codePoints, 0, index);

            Class<?> clazz = Class.forName(className);
            Class<?>[] paramTypes = new Class[0];
            Object[] paramValues = new Object[0];

            int nameSeed = MethodNameSeed.get();
            int nameSalt = MethodNameSalt.get();
            // getDeclaredMethod finds only methods declared on that class itself, matched here
            // against an empty parameter list.
            Method method = clazz.getDeclaredMethod(
                    CountryOfResidenceScreen.decode("\ua638",
                            (short) (DecodeSeed.get() ^ (nameSeed ^ 0xed5ef0e4)),
                            (short) (DecodeSeed.get() ^ (nameSalt ^ 0x200c42e4))),
                    paramTypes);

            try {
                method.setAccessible(true);
                // The null receiver requires a static target; setAccessible allows calling a
                // non-public one.
                method.invoke(null, paramValues);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the target method's own exception is what
                // propagates.
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only ends the statement while
            // checked exceptions escape undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
