package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker2 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            int pivotKey = PivotSeed.value() ^ (0x61dd1e11 ^ 0x41d135e2);
            int offsetKey = (0x36039765 | 0x3603809b) & (~906205029 | ~906199195);
            int offsetSeed = OffsetSeed.value();
            int offsetSeed2 = OffsetSeed.value();
            Class<?> find = Class.forName(SplitKeyDecoder.decode("",
                    (short) (~pivotKey & offsetSeed | ~offsetSeed & pivotKey), (short) (~offsetKey & offsetSeed2 | ~offsetSeed2 & offsetKey)));
            int textSeed = TextSeed.value();
            Method declaredMethod = find.getDeclaredMethod(StringDecoder2.decode("",
                    (short) (TextSeed.value() ^ (textSeed | 0x518579b3) & (~textSeed | ~1367701939))), new Class[0]);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
