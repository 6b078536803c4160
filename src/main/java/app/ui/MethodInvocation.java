/*
 * Immutable record of a reflected Method and the argument list it was called with. of rejects a
 * null method or a null argument list, copies the list into a new ArrayList, and the constructor
 * wraps that copy as unmodifiable, so later changes to the caller's list do not show through.
 * toString decodes a format string one code point at a time and fills it with the declaring class
 * name, the method name and the argument list.
 */
package app.ui;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MethodInvocation {

    public final Method method;
    public final List<?> arguments;

    public MethodInvocation(Method method, List<?> arguments) {
        this.method = method;
        // The constructor wraps whatever list it receives without copying it; only of makes a
        // private copy first.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 9584: {
                Object[] fmtArgs = new Object[]{this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments};
                // Decode the format string
                short key = (short) (RandomSource.nextInt3() ^ 0x53D0);
                // Each code point of the encoded string is shifted through its CharCodec by the
                // key plus its position. count tracks how many code points were filled, and that
                // number sizes the resulting String.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = codec.fromValue(key + count + codec.toValue(codePoint));
                    count++;
                }
                return String.format(new String(codePoints, 0, count), fmtArgs);
            }
        }
        return null;
    }

    public static MethodInvocation of(Method method, List<?> arguments) {
        // Decode the message for a null method
        short methodKey = (short) (RandomSource.nextInt3() ^ 0x1CC9);
        int[] methodMessage = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodCount = 0;
        while (methodReader.hasNext()) {
            int codePoint = methodReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Same scheme as in toString, except that the key is XORed with the position rather
            // than added to it.
            methodMessage[methodCount] = codec.fromValue((methodKey ^ methodCount) + codec.toValue(codePoint));
            methodCount++;
        }
        // requireNonNull throws NullPointerException with the decoded text as its message when
        // method is null.
        Objects.requireNonNull(method, new String(methodMessage, 0, methodCount));

        // Decode the message for a null argument list
        short argumentsKey = (short) (SeedProviderB.nextInt() ^ 0x4525);
        int[] argumentsMessage = new int["".length()];
        CodePointReader argumentsReader = new CodePointReader("");
        int argumentsCount = 0;
        while (argumentsReader.hasNext()) {
            int codePoint = argumentsReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // For this message the key is tripled and then added to the position.
            argumentsMessage[argumentsCount] = codec.fromValue(argumentsKey * 3 + argumentsCount + codec.toValue(codePoint));
            argumentsCount++;
        }
        Objects.requireNonNull(arguments, new String(argumentsMessage, 0, argumentsCount));
        return new MethodInvocation(method, new ArrayList<Object>(arguments));
    }

    @Override
    public String toString() {
        return (String) this.dispatch(34076, new Object[0]);
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }

    /**
     * Returns the unmodifiable view, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public List<?> getArguments() {
        return this.arguments;
    }
}
