/*
 * Supplies a ConnectivityManager by reflectively invoking a method on the held Context. get() and
 * dispatch pass an integer id into dispatchCall, which reduces it modulo 0xbe4e639f XOR
 * RandomSource.nextInt3(). The matching case decodes a String argument, a class name, a parameter
 * type name and a method name, then looks the method up and invokes it on the context. Any
 * Throwable, checked or not, leaves through rethrow unchanged, so callers see the invoked method's
 * own exception.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ConnectivityManagerProvider implements ValueProvider4 {

    /**
     * Stored alongside context; dispatchCall reads only context.
     */
    public final ContextSource source;
    public final Context context;

    public ConnectivityManagerProvider(ContextSource source, Context context) {
        this.source = source;
        this.context = context;
    }

    // Routes a method key to its implementation; the key is reduced by a runtime modulus
    private Object dispatchCall(int methodId, Object... args) {
        try {
            switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 2243:
                    {
                        Context context = this.context;
                        // Decodes the argument passed to the reflective call
                        int xorSeed = XorSeed.value();
                        // Bitwise select of two constants: bits set in the seed come from ~-10894
                        // and clear bits come from ~0x2a8d. The cast to short keeps the low 16
                        // bits.
                        short argumentKey = (short) (~-10894 & xorSeed | ~xorSeed & ~0x2a8d);
                        // Sized by char count, which is at least the number of code points, so the
                        // write index cannot run past the end.
                        int[] argumentCodes = new int["".length()];
                        CodePointReader argumentReader = new CodePointReader("");
                        int argumentLength = 0;
                        while (argumentReader.hasNext()) {
                            int codePoint = argumentReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.decode(codePoint);
                            int shift = argumentKey;
                            int carry = argumentKey;
                            // Adds carry into shift without using +. XOR gives the carry-free sum
                            // and the shifted AND gives the carries, looping until none remain.
                            // Starting both at the key doubles it: key 3 gives 0 and 6, then 6 and
                            // 0, so 6.
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            int indexCarry = argumentLength;
                            // Same carry-loop addition, this time adding the character index so
                            // each position gets its own shift. For example, doubled key 6 at
                            // index 2 gives 8.
                            while (indexCarry != 0) {
                                int sum = shift ^ indexCarry;
                                indexCarry = (shift & indexCarry) << 1;
                                shift = sum;
                            }
                            argumentCodes[argumentLength] = mapper.encode(shift + offset);
                            argumentLength++;
                        }
                        // Only the first argumentLength entries are used, which is exactly the
                        // number of decoded code points.
                        String argument = new String(argumentCodes, 0, argumentLength);
                        int classSeed = MaskSeed.value();
                        int classSeed2 = MaskSeed.value();
                        // Class.forName throws ClassNotFoundException if the decoded name does not
                        // resolve; the outer catch rethrows it as is.
                        Class<?> targetClass = Class.forName(StringDecoder.decode("",
                                (short) (~13483 & classSeed | ~classSeed & 0x34ab), (short) (~1509 & classSeed2 | ~classSeed2 & 0x5e5)));
                        Class[] parameterTypes = new Class[1];
                        // Decodes the parameter type name
                        int offsetSeed = OffsetSeed.value();
                        short typeKey = (short) (~15388 & offsetSeed | ~offsetSeed & 0x3c1c);
                        int[] typeCodes = new int["".length()];
                        CodePointReader typeReader = new CodePointReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            int codePoint = typeReader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int offset = mapper.decode(codePoint);
                            // The table is indexed by position modulo its length, so decoded names
                            // longer than the table reuse its entries from the start.
                            short tableKey = KeyTable.keys[typeLength % KeyTable.keys.length];
                            int shift = typeKey;
                            int carry = typeKey;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            int position = shift + typeLength;
                            // (a|b)&(~a|~b) equals a XOR b, so the table key is XORed with the
                            // doubled key plus the index. For example, table key 5 and position 3
                            // give 6.
                            int mixed = (tableKey | position) & (~tableKey | ~position);
                            // Adds the decoded offset into mixed with the same carry loop,
                            // consuming offset down to zero.
                            while (offset != 0) {
                                int sum = mixed ^ offset;
                                offset = (mixed & offset) << 1;
                                mixed = sum;
                            }
                            typeCodes[typeLength] = mapper.encode(mixed);
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
                        Object[] arguments = {argument};
                        int keySeed = KeySeed.value();
                        // getMethod finds only public methods, inherited ones included, whose
                        // single parameter type matches the decoded type exactly.
                        Method method = targetClass.getMethod(StringCipher.decode("",
                                (short) (~1064 & keySeed | ~keySeed & 0x428)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the caller receives the exception
                            // the invoked method itself threw.
                            throw e.getCause();
                        }
                        // The cast throws ClassCastException if the invoked method returns another
                        // type; a null result passes through as null.
                        return (ConnectivityManager) result;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow declares nothing, so checked exceptions such as NoSuchMethodException leave
            // this method without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object get() {
       return dispatchCall(834971);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchCall(methodId, args);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
