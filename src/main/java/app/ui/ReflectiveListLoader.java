/*
 * Produces a list of ReflectiveHolder entries by calling methods found through reflection, with
 * the class and method names rebuilt at run time from encoded strings. loadStaticList resolves a
 * class, finds a declared no-argument method on it and invokes it with no receiver. compute, the
 * BackgroundTask entry point, finds a public no-argument method and invokes it on this loader.
 * Both unwrap InvocationTargetException, so the target's own exception reaches the caller, and
 * both cast the result to a list without checking element types.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ReflectiveListLoader extends BackgroundTask {

    public List<ReflectiveHolder> loadStaticList() throws Throwable {
        // decode the name of the class to look up
        int classSeed = KeySeed.value() ^ (~-1801413002 & 0x79fe08ef | ~2046691567 & 0x94a09e76);
        // Truncated to a short, so only the low 16 bits of the KeySeed, KeyMask and constant mix
        // take part.
        short classKey = (short) (KeyMask.value() ^ classSeed);
        final String encodedClass = "$(g\u09a6\u09a7";
        int[] classChars = new int[encodedClass.length()];
        // Walks the encoded string by code point, so a supplementary character counts as one
        // position; the array is sized by char count, which is never less than the code-point
        // count.
        CodePointIterator classIterator = new CodePointIterator(encodedClass);
        int classLength = 0;
        while (classIterator.hasNext()) {
            int codePoint = classIterator.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Each code point is mapped by its CharShifter to an offset, shifted by the key plus
            // its index, then mapped back; the index term makes equal input characters decode
            // differently.
            classChars[classLength] = shifter.fromOffset(classKey + classLength + shifter.toOffset(codePoint));
            classLength++;
        }
        // Class.forName uses the caller's loader and initializes the class; an unknown name throws
        // ClassNotFoundException, which this method lets through.
        Class<?> c = Class.forName(new String(classChars, 0, classLength));
        final Class[] ptypes = new Class[]{};
        final Object[] args = new Object[]{};

        // decode the name of the static method to call
        int methodSeed = (0x350e4fe5 ^ 0x648b060d) ^ KeyMask.value();
        // This key mixes KeyMask with RandomSource.nextInt3(), so the decoded method name depends
        // on that call's result.
        short methodKey = (short) (methodSeed ^ RandomSource.nextInt3());
        final String encodedMethod = "\u1e85";
        int[] methodChars = new int[encodedMethod.length()];
        CodePointIterator methodIterator = new CodePointIterator(encodedMethod);
        int methodLength = 0;
        while (methodIterator.hasNext()) {
            int codePoint = methodIterator.nextCodePoint();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // Here the shift is subtracted, and the key is combined with the index by XOR rather
            // than by addition.
            methodChars[methodLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (methodKey ^ methodLength));
            methodLength++;
        }
        final String mtd = new String(methodChars, 0, methodLength);
        // getDeclaredMethod finds methods declared on that class itself, including non-public
        // ones, but not inherited ones; setAccessible below permits calling a private one.
        Method method = c.getDeclaredMethod(mtd, ptypes);
        Object result;
        try {
            method.setAccessible(true);
            // A null receiver works only for a static method; an instance method would make invoke
            // throw NullPointerException.
            result = method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Throws the target method's own exception instead of the reflection wrapper.
            throw e.getCause();
        }
        // Unchecked cast: elements are not verified here, so a wrong element type shows up later
        // as a ClassCastException where elements are read.
        return (List<ReflectiveHolder>) result;
    }

    @Override
    public Object compute() {
        // compute declares no checked exceptions, so every failure, including checked reflection
        // exceptions, is rethrown unchanged through rethrow.
        try {
            // decode the name of the class to look up
            int classSeed = KeySalt.value() ^ (0x7a3f12ee | 0x93b1775b) & (~2050953966 | ~-1817086117);
            // The key comes from KeySalt, KeyMask and constants and is again cut to 16 bits; per
            // position, the key XOR the index is added to the offset.
            short classKey = (short) (KeyMask.value() ^ classSeed);
            final String cname = "jp2\u9444\u9445";
            int[] classChars = new int[cname.length()];
            CodePointIterator classIterator = new CodePointIterator(cname);
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.nextCodePoint();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                classChars[classLength] = shifter.fromOffset((classKey ^ classLength) + shifter.toOffset(codePoint));
                classLength++;
            }
            Class<?> c = Class.forName(new String(classChars, 0, classLength));
            final Class[] ptypes = new Class[]{};

            final Object[] args = new Object[]{};

            // decode the name of the instance method to call
            int methodSeed = KeyShift.value() ^ 0x4e4f1592;
            // The key comes from KeyShift and KeyOffset; each code point below is shifted by three
            // times the key plus its index, all in int arithmetic, before CharShifter maps it
            // back.
            short methodKey = (short) (KeyOffset.value() ^ methodSeed);
            final String encodedMethod = "\uc0cb\uc0d6";
            int[] methodChars = new int[encodedMethod.length()];
            CodePointIterator methodIterator = new CodePointIterator(encodedMethod);
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int codePoint = methodIterator.nextCodePoint();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                methodChars[methodLength] = shifter.fromOffset(methodKey + methodKey + methodKey + methodLength
                        + shifter.toOffset(codePoint));
                methodLength++;
            }
            final String mtd = new String(methodChars, 0, methodLength);

            // getMethod finds only public methods, inherited ones included, unlike the
            // declared-method lookup in loadStaticList.
            Method method = c.getMethod(mtd, ptypes);

            Object result;
            try {
                method.setAccessible(true);
                // Invoked on this loader, so the resolved class must be this type or one of its
                // supertypes, or invoke throws IllegalArgumentException.
                result = method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (List<ReflectiveHolder>) result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same unchanged rethrow as in the stream classes: T becomes RuntimeException at the call
     * site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
