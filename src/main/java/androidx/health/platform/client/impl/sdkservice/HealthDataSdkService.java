/*
 * Handles a bind request by first checking the intent's action against a string rebuilt at run
 * time, and returns null when they differ. On a match it builds a thread factory and passes it to
 * a static method found by reflection, which yields an ExecutorService. It then calls a public
 * no-argument method on this service, also by reflection, to get a Context. Both go into a new
 * HealthDataSdkServiceStubImpl, which becomes the binder. Each class, method and format name is
 * rebuilt one character at a time from an encoded literal through StringCursor and FieldCodec,
 * using a key derived from a seed call.
 */
package androidx.health.platform.client.impl.sdkservice;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import codec.BindSeed;
import codec.ClassSeed;
import codec.ContextSeed;
import app.ui.FieldCodec;
import com.fendaria.sdkutils.reflect.KeyTable;
import codec.LogSeed;
import codec.MemberSeed;
import codec.MethodSeed;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public final class HealthDataSdkService extends Service {

    @VisibleForTesting
    public static final String BIND_ACTION = "";
    public static final String TAG;

    static {
        TAG = "";
    }

    @Override
    @Nullable
    public IBinder onBind(@NonNull Intent intent) {
        // One try covers the whole body, so checked reflection exceptions and unwrapped invocation
        // causes all reach sneakyThrow at the end and onBind needs no throws clause.
        try {
            String action = intent.getAction();
            int bindSeed = BindSeed.seed();
            // (~14631 & s) | (~s & 14631) equals s ^ 14631, so the key is the seed XORed with that
            // constant, and the cast keeps only the low 16 bits.
            short actionKey = (short) (~14631 & bindSeed | ~bindSeed & 0x3927);
            // Each encoded character yields exactly one output character, so the array has one
            // slot per encoded character.
            int[] actionChars = new int[""
                    .length()];
            StringCursor actionCursor = new StringCursor("");
            int actionLength = 0;
            while (actionCursor.hasNext()) {
                int encoded = actionCursor.nextChar();
                FieldCodec codec = FieldCodec.forChar(encoded);
                int offset = codec.getOffset(encoded);
                int doubled = actionKey;
                int carry = actionKey;
                // Carry loop: adds actionKey to itself without using +
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // (doubled & actionKey) + (doubled | actionKey) equals doubled + actionKey, so
                // each character is three times the key plus the index plus the codec offset; a
                // key of 2, index 1 and offset 5 give 12.
                actionChars[actionLength] = codec.toChar((doubled & actionKey) + (doubled | actionKey) + actionLength + offset);
                actionLength++;
            }
            // String.equals returns false for a null argument, so an intent with no action also
            // takes this branch and gets no binder.
            if (!new String(actionChars, 0, actionLength).equals(action)) {
                String tag = TAG;
                int logSeed = LogSeed.seed();
                // The log key is the seed XOR 27409, by the same bit identity as the action key.
                short logKey = (short) (~27409 & logSeed | ~logSeed & 0x6b11);
                int[] messageChars = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int encoded = messageCursor.nextChar();
                    FieldCodec codec = FieldCodec.forChar(encoded);
                    int offset = codec.getOffset(encoded);
                    // Each character is key plus index plus offset, added by two XOR-and-carry
                    // loops; key 7 and index 3 give 10 in the first loop, and offset 5 brings that
                    // to 15 in the second.
                    int sum = logKey;
                    int carry = messageLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    messageChars[messageLength] = codec.toChar(sum);
                    int increment = 1;
                    // Adds one to messageLength with the same carry technique, so the index moves
                    // forward exactly once per character.
                    while (increment != 0) {
                        int partial = messageLength ^ increment;
                        increment = (messageLength & increment) << 1;
                        messageLength = partial;
                    }
                }
                String.format(new String(messageChars, 0, messageLength), action);
                return null;
            }
            ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
            int nameSeed = BindSeed.seed();
            // (s | k) & (~s | ~k) keeps the bits set in exactly one operand, so nameKey is the
            // seed XOR 3436.
            short nameKey = (short) ((nameSeed | 0xd6c) & (~nameSeed | ~3436));
            int[] nameChars = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int encoded = nameCursor.nextChar();
                FieldCodec codec = FieldCodec.forChar(encoded);
                // Here the key is XORed with the index and subtracted from the offset; key 4,
                // index 1 and offset 20 give 20 - 5 = 15.
                nameChars[nameLength] = codec.toChar(codec.getOffset(encoded) - (nameKey ^ nameLength));
                nameLength++;
            }
            // The decoded text becomes the name format for every thread this factory creates, so
            // ThreadFactoryBuilder must accept it as a valid format string.
            ThreadFactory factory = builder.setNameFormat(new String(nameChars, 0, nameLength)).build();
            int classSeed = ClassSeed.seed();
            // classKey and classShift come from two separate seed calls, XORed with 6076 and 17301
            // respectively.
            short classKey = (short) ((classSeed | 0x17bc) & (~classSeed | ~6076));
            int classShiftSeed = ClassSeed.seed();
            short classShift = (short) (~17301 & classShiftSeed | ~classShiftSeed & 0x4395);
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int encoded = classCursor.nextChar();
                FieldCodec codec = FieldCodec.forChar(encoded);
                int offset = codec.getOffset(encoded);
                int sum = classKey;
                int carry = classLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts the key plus the index, then the shift; key 3, shift 2, index 4 and
                // offset 40 give 31.
                classChars[classLength] = codec.toChar(offset - sum - classShift);
                // (x & 1) + (x | 1) equals x + 1, so this is a plain increment; 4 becomes 0 + 5 =
                // 5.
                classLength = (classLength & 1) + (classLength | 1);
            }
            // If the decoded name matches no loadable class, Class.forName throws
            // ClassNotFoundException, which goes out through sneakyThrow.
            Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
            // The method is looked up with exactly one parameter, and that parameter's type is
            // itself loaded from a decoded name.
            Class[] paramTypes = new Class[1];
            int paramSeed = MemberSeed.seed();
            short paramKey = (short) (~20404 & paramSeed | ~paramSeed & 0x4fb4);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int encoded = paramCursor.nextChar();
                FieldCodec codec = FieldCodec.forChar(encoded);
                int offset = codec.getOffset(encoded);
                int doubledKey = (paramKey & paramKey) + (paramKey | paramKey);
                // Twice the key plus the index, with the offset then added by the carry loop; key
                // 10, index 2 and offset 1 give 23.
                int sum = (doubledKey & paramLength) + (doubledKey | paramLength);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                paramChars[paramLength] = codec.toChar(sum);
                paramLength++;
            }
            paramTypes[0] = Class.forName(new String(paramChars, 0, paramLength));
            // The factory is the only argument, so the decoded parameter type must accept a
            // ThreadFactory or invoke fails.
            Object[] args = {factory};
            int methodSeed = MethodSeed.seed();
            // methodKey is the seed XOR -15089, and methodShift is a second seed call XOR
            // 0xfffff2d9; both are cut to 16 bits.
            short methodKey = (short) ((methodSeed | 0xffffc50f) & (~methodSeed | ~-15089));
            short methodShift = (short) (MethodSeed.seed() ^ 0xfffff2d9);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int encoded = methodCursor.nextChar();
                FieldCodec codec = FieldCodec.forChar(encoded);
                // Key, index and offset are summed with plain + first, and the carry loop then
                // adds the shift.
                int sum = methodKey + methodLength + codec.getOffset(encoded);
                int carry = methodShift;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                methodChars[methodLength] = codec.toChar(sum);
                methodLength++;
            }
            // getDeclaredMethod finds the method whatever its access, and setAccessible below lets
            // a non-public one be called.
            Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), paramTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                // With a null receiver, the found method must be static, or invoke throws.
                result = declaredMethod.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause surfaces the method's own failure instead of the reflection
                // wrapper.
                throw e.getCause();
            }
            // A result that is not an ExecutorService fails here with ClassCastException.
            ExecutorService service = (ExecutorService) result;
            int contextSeed = ContextSeed.seed();
            // Unlike the other names, this class name comes from StringDecoder2, with a key of the
            // context seed XOR 3057.
            Class<?> receiverClass = Class.forName(StringDecoder2.decode("",
                    (short) ((contextSeed | 0xbf1) & (~contextSeed | ~3057))));
            Class[] getterTypes = new Class[0];
            Object[] getterArgs = new Object[0];
            short getterKey = (short) (MemberSeed.seed() ^ 0x59d1);
            int[] getterChars = new int["".length()];
            StringCursor getterCursor = new StringCursor("");
            int getterLength = 0;
            while (getterCursor.hasNext()) {
                int encoded = getterCursor.nextChar();
                FieldCodec codec = FieldCodec.forChar(encoded);
                int offset = codec.getOffset(encoded);
                // The table key cycles through KeyTable.values, using the index modulo the table
                // length.
                short tableKey = KeyTable.values[getterLength % KeyTable.values.length];
                int sum = getterKey;
                int carry = getterLength;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // (~sum & tableKey) | (~tableKey & sum) is sum XOR tableKey, and that value is
                // subtracted from the offset.
                getterChars[getterLength] = codec.toChar(offset - (~sum & tableKey | ~tableKey & sum));
                int increment = 1;
                while (increment != 0) {
                    int partial = getterLength ^ increment;
                    increment = (getterLength & increment) << 1;
                    getterLength = partial;
                }
            }
            // getMethod sees only public methods, inherited ones included, and the empty type
            // array selects a no-argument overload.
            Method method = receiverClass.getMethod(new String(getterChars, 0, getterLength), getterTypes);
            Object contextResult;
            try {
                method.setAccessible(true);
                // The method is invoked on this service, so receiverClass must be a type this
                // instance belongs to, or invoke throws IllegalArgumentException.
                contextResult = method.invoke(this, getterArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Context context = (Context) contextResult;
            return new HealthDataSdkServiceStubImpl(context, service);
        } catch (Throwable thrown) {
            // The caught throwable leaves unchanged, so callers of onBind see the original
            // exception type, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does no check, and T is inferred as an unchecked type at the
        // call site; the RuntimeException return type only lets callers write throw, since this
        // line never returns normally.
        throw (T) thrown;
    }
}
