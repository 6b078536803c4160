/*
 * Opens and closes AssetFileDescriptor values for an AssetLoader through one dispatch method.
 * openResult and closeResult pass a fixed id and their arguments to dispatch. dispatch reduces the
 * id against a value from RandomSource.nextInt3() and switches on the remainder. One branch closes
 * the given descriptor. Another builds a class name, two parameter type names and a method name
 * through decoder helpers, then calls that static method by reflection with the asset manager and
 * path, and returns the result as an AssetFileDescriptor. Other remainders go to the superclass,
 * and every throwable is rethrown unchanged.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AssetFileDescriptorLoader2 extends AssetLoader {
    public AssetFileDescriptorLoader2(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    private Object dispatchInternal(int _method_id, Object... _args) throws IOException {
        try {
            AssetFileDescriptor descriptor = null;
            // The remainder, not the id passed in, picks the case. Java's % keeps the sign of the
            // dividend, so the positive ids used in this class give a remainder of zero or more.
            _method_id = (_method_id % (RandomSource.nextInt3() ^ 0xbe4e639f));
            switch (_method_id) {
                case 1:
                    ((AssetFileDescriptor) _args[0]).close();
                    break;
                case 2: {
                    AssetManager assetManager = (AssetManager) _args[0];
                    String assetPath = (String) _args[1];
                    int classKey1 = TypeNameKey.next();
                    int classKey2 = TypeNameKey.next();
                    // Each (k | c) & (~k | ~c) equals k ^ c, so both shorts passed to the decoder
                    // are a fresh key XORed with a constant. The decoded text names the class that
                    // declares the method to invoke.
                    Class<?> ownerClass = Class.forName(ShortPairDecoder.decodeString("",
                            (short) ((classKey1 | 0x496a) & (~classKey1 | ~18794)),
                            (short) ((classKey2 | 0x4d07) & (~classKey2 | ~19719))));
                    Class<?>[] parameterTypes = new Class<?>[2];
                    int firstTypeKey = ParamTypeKey.next();
                    // The expression ~c & k | ~k & c is also k ^ c. The decoded text names the
                    // first parameter type.
                    parameterTypes[0] = Class.forName(NoticeComposables.decodeName("",
                            (short) (~7378 & firstTypeKey | ~firstTypeKey & 0x1cd2)));
                    int secondTypeKey = StringTypeKey.next();
                    short offset = (short) ((secondTypeKey | 0xffff8dec) & (~secondTypeKey | ~-29204));
                    short shift = (short) (StringTypeKey.next() ^ 0xfffff5fc);
                    // The array is sized by the char length of the source string, which bounds the
                    // number of code points, so writes at codePoints[length] stay in range.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    // Decodes the second parameter type name one code point at a time
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                        int index = codec.toIndex(codePoint);
                        // These two loops add length and then index to offset without using +. XOR
                        // gives the bits without carries, and the shifted AND gives the carries,
                        // repeated until none remain. For example, 5 + 3 runs 6/2, 4/4, 0/8, 8/0
                        // and ends with 8.
                        int sum = offset;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        // The stored code point depends on offset + length + index + shift, so the
                        // same input char decodes differently at each position.
                        codePoints[length] = codec.encodeChar(sum + shift);
                        int increment = 1;
                        // Adds one to length with the same carry loop, so length is both the next
                        // write position and the final count used to build the string.
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    parameterTypes[1] = Class.forName(new String(codePoints, 0, length));
                    Object[] parameterValues = new Object[]{assetManager, assetPath};
                    int methodKey = SeededRandom2.nextSecureInt();
                    Method openMethod = ownerClass.getDeclaredMethod(StringDecoder2.decodeMethodName("",
                            (short) (~9138 & methodKey | ~methodKey & 0x23b2)), parameterTypes);
                    Object result;
                    try {
                        openMethod.setAccessible(true);
                        // A null receiver means the target must be a static method; setAccessible
                        // lets it be non-public.
                        result = openMethod.invoke(null, parameterValues);
                    } catch (InvocationTargetException e) {
                        // Rethrows the exception raised inside the invoked method in place of the
                        // reflection wrapper.
                        throw e.getCause();
                    }
                    descriptor = (AssetFileDescriptor) result;
                    break;
                }
                default:
                    // Unmatched remainders go to the superclass with the already reduced id.
                    return super.dispatch(_method_id, _args);
            }
            // Returns null for the close branch and the opened descriptor for the open branch.
            return descriptor;
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables pass through unwrapped, so an IOException from the
            // reflected call reaches callers of dispatch as itself.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Object dispatch(int _method_id, Object... _args) throws IOException {
        return dispatchInternal(_method_id, _args);
    }

    @NonNull
    @Override
    public Class<AssetFileDescriptor> getResultClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void closeResult(Object data) throws IOException {
        dispatch(355135, data);
    }

    @Override
    public Object openResult(AssetManager assetManager, String assetPath) throws IOException {
        return dispatch(526580, assetManager, assetPath);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown. The RuntimeException return type only lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
