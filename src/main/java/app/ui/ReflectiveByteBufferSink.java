/*
 * At construction, resolves a class, a static field of that class and a public method taking one
 * ByteBuffer, all by names decoded at run time. Each later invoke call is forwarded to that
 * method, with the field's value as the receiver. The decoding keys come from
 * SeededRandom2.nextSecureInt XORed with constants. Lookup failures escape the constructor as
 * checked exceptions, and call failures surface from invoke as IllegalAccessException or
 * InvocationTargetException.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class ReflectiveByteBufferSink implements DynamicInvoker {

    /**
     * Found with getMethod, so a public inherited method also qualifies, but a non-public one does
     * not.
     */
    public final Method method;

    /**
     * Read once, at construction. If the method is static, Method.invoke ignores this receiver.
     */
    public final Object target;

    public ReflectiveByteBufferSink() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        int seed1 = SeededRandom2.nextSecureInt();
        short key1 = (short) (seed1 ^ 2915);
        int seed2 = SeededRandom2.nextSecureInt();
        short key2 = (short) (seed2 ^ 29308);
        // Decodes the target class name code point by code point
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextCodePoint();
            FieldCodec codec = FieldCodec.forCodePoint(cp);
            // Each output code point depends on its position through idx*key2 XOR key1, so equal
            // input characters can decode to different results.
            chars[idx] = codec.codeAt((idx * key2 ^ key1) + codec.offsetOf(cp));
            // Adds one to idx
            int carry = 1;
            // XOR gives the sum bits and the shifted AND gives the carries, repeated until no
            // carry is left. For idx 3: sum 2 with carry 2, then sum 0 with carry 4, then sum 4
            // with carry 0, giving idx 4.
            while (carry != 0) {
                int sum = idx ^ carry;
                carry = (idx & carry) << 1;
                idx = sum;
            }
        }
        // Only the first idx entries hold decoded code points.
        String className = new String(chars, 0, idx);
        Class<?> clazz = Class.forName(className);
        Field field = clazz.getDeclaredField(ComposeHelpers.decryptString("", (short) (SeededRandom2.nextSecureInt() ^ 0x19fc)));
        // setAccessible lets a private field be read. get(null) needs a static field, and on an
        // instance field it throws NullPointerException.
        field.setAccessible(true);
        target = field.get(null);
        int seed3 = SeededRandom2.nextSecureInt();
        int seed4 = SeededRandom2.nextSecureInt();
        method = clazz.getMethod(StatusBannerUi.decryptMethodName("", (short) (seed3 ^ 3520), (short) (seed4 ^ 8014)), new Class<?>[]{ByteBuffer.class});
    }

    // The argument is not used
    public ReflectiveByteBufferSink(SinkContext context) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        this();
    }

    private Object dispatch(int methodId, Object... args) throws IllegalAccessException, InvocationTargetException {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11963:
                // The method's return value is discarded.
                method.invoke(target, (ByteBuffer) args[0]);
                return null;
        }
        return null;
    }

    @Override
    public void invoke(ByteBuffer encoded) throws IllegalAccessException, InvocationTargetException {
        dispatch(856937, encoded);
    }

    @Override
    public Object dispatchInternal(int methodId, Object... args) throws IllegalAccessException, InvocationTargetException {
        return dispatch(methodId, args);
    }
}
