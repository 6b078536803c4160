/*
 * Builds a class name and a method name at runtime, loads the class, and calls its declared
 * no-argument method with a null receiver, so that method must be static. An exception thrown by
 * the target is unwrapped and rethrown through sneakyThrow, so callers of run see the original
 * throwable even when it is checked.
 */
package com.fendaria.sdkutils.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings({"all", "unused"})
public final class ReflectiveRunnable2 implements Runnable {
    @Override
    public void run() {
        try {
            // Decode the class name
            short classKey = (short) (IntSourceE.nextInt() ^ 0xd9d34c37 ^ IntSourceE.nextInt());
            int[] classChars = new int[25];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int encoded = classCursor.nextChar();
                CharMapper mapper = CharMapper.of(encoded);
                // The shift for each character is three times the key plus its position.
                classChars[classLength] = mapper.fromCode(
                        mapper.toCode(encoded) - (classKey + classKey + classKey + classLength));
                classLength++;
            }
            Class<?> currClass = Class.forName(new String(classChars, 0, classLength));
            Class[] params = new Class[0];
            Object[] args = new Object[0];
            // Decode the method name
            short nameKey = (short) (IntSourceE.nextInt() ^ 0x262c9a1f ^ IntSourceF.getValue());
            // This buffer holds one character, so a longer name would throw
            // ArrayIndexOutOfBoundsException.
            int[] nameChars = new int[1];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int encoded = nameCursor.nextChar();
                CharMapper mapper = CharMapper.of(encoded);
                // The shift here uses twice the key plus the position, unlike the class name's
                // three times.
                nameChars[nameLength] = mapper.fromCode(
                        mapper.toCode(encoded) - (nameKey + nameKey + nameLength));
                nameLength++;
            }
            String name = new String(nameChars, 0, nameLength);
            // getDeclaredMethod finds only methods declared on this class itself, not inherited
            // ones.
            Method currMethod = currClass.getDeclaredMethod(name,params);
            try {
                currMethod.setAccessible(true);
                currMethod.invoke(null,args);
                return;
            } catch (InvocationTargetException e) {
                // Unwrapping means the caller sees the target's own exception, not the reflection
                // wrapper.
                throw e.getCause();
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable escapes without being
        // declared.
        throw (T) thrown;
    }
}
