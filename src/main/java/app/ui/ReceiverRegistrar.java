/*
 * Runnable that, while the holder's pending flag is set, clears the flag and passes the holder's
 * receiver to a method found by reflection, invoking it on the holder's context. The class, the
 * parameter type and the method name are all built at run time. Any failure is rethrown unchecked,
 * and an InvocationTargetException is replaced by its cause.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReceiverRegistrar implements Runnable
{
    public final ReceiverHolder target;

    public ReceiverRegistrar(ReceiverHolder target)
    {
        this.target = target;
    }

    @Override
    public void run()
    {
        handle(1000391);
    }

    // Routes calls by key; the pending receiver is passed to a reflectively resolved method of the context.
    private Object handle(int i, Object... objArr) {
        try {
            switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 8465:
                    // The flag is cleared before any reflection runs. If a later step throws, the
                    // flag stays false and the next run skips the call.
                    if (target.pending)
                    {
                        target.pending = false;
                        ReceiverHolder holder = target;
                        Context context = holder.context;
                        BroadcastReceiver receiver = holder.receiver;
                        // The class is loaded by a name that StringDecoder produces from a seed
                        // taken from SeedRandom.
                        Class<?> contextClass = Class.forName(StringDecoder.decode("",
                                (short) (SeedRandom.nextInt() ^ 0x7f6)));
                        // The method looked up takes exactly one parameter. Its type is loaded by
                        // name below, and the receiver is the only argument passed.
                        Class[] parameterTypes = new Class[1];

                        int typeKey = MersenneTwister.nextInt();
                        short typeSeed = (short) (typeKey ^ 0xffffdd83);
                        int[] typeCodePoints = new int["".length()];
                        StringCursor typeCursor = new StringCursor("");
                        int typeLength = 0;
                        while (typeCursor.hasNext()) {
                            int codePoint = typeCursor.next();
                            CodeUnit unit = CodeUnit.codeUnitOf(codePoint);
                            int value = unit.offset(codePoint);
                            // Each output char is the input offset plus three times the seed plus
                            // its index. For example, seed 5, index 2 and offset 10 give 10 + 15 +
                            // 2 = 27 before toChar.
                            typeCodePoints[typeLength] = unit.toChar(typeSeed + typeSeed + typeSeed + typeLength + value);
                            typeLength++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, typeLength));
                        Object[] arguments = {receiver};

                        int nameKey = MersenneTwister.nextInt();
                        short nameSeed = (short) (nameKey ^ 0xffffc316);
                        int[] nameCodePoints = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int codePoint = nameCursor.next();
                            CodeUnit unit = CodeUnit.codeUnitOf(codePoint);
                            int value = unit.offset(codePoint);
                            // This loop adds the seed once plus the index, unlike the type loop,
                            // which adds the seed three times.
                            nameCodePoints[nameLength] = unit.toChar(nameSeed + nameLength + value);
                            nameLength++;
                        }
                        // getMethod finds only public methods, inherited ones included.
                        // setAccessible then lifts the access checks for invoke.
                        Method method = contextClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // The cause is unwrapped so callers see the exception thrown by the
                            // invoked method itself.
                            throw e.getCause();
                        }
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked failures such as ClassNotFoundException or NoSuchMethodException also leave
            // through here unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
