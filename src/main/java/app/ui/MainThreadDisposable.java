/*
 * Runs a subclass teardown at most once, on the thread chosen by a looper check. dispose flips the
 * shared disposed flag from false to true atomically, and only the call that wins proceeds. It
 * then compares the caller's Looper with one returned by a reflectively found static method,
 * calling onMainThread in place on a match or posting a RunnableTask2 to
 * MainThreadScheduler.mainThread() otherwise. isDisposed reads the same flag, and assertMainThread
 * does a similar comparison that throws IllegalStateException on mismatch.
 */
package app.ui;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements SubscriptionHandle {
    /**
     * Shared by dispose and isDisposed; compareAndSet on it means repeated or concurrent dispose
     * calls proceed past the check at most once.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();

    // Compares the current looper with one obtained reflectively and throws when they differ.
    public static Object assertMainThreadSwitch(int i, Object... objArr) throws Throwable {
        switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
            case 3:
                {
                    // Captured before the reflective lookup, so the comparison uses the calling
                    // thread's looper, which is null on a thread without one.
                    Looper looperMyLooper = Looper.myLooper();
                    short s = (short) (SecureRandom6.getInt3() ^ 0x2277);
                    int[] iArr = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i1 = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each output code point is the input value lowered by twice s plus its
                        // position.
                        iArr[i1] = codec.toCodePoint(codec.toValue(codePoint) - (s + s + i1));
                        int carry = 1;
                        // Adds 1 to i1 using XOR for the sum and shifted AND for the carry. For
                        // example, with i1 = 3: sum 2, carry 2; then sum 0, carry 4; then sum 4,
                        // carry 0, giving 4.
                        while (carry != 0) {
                            int sum = i1 ^ carry;
                            carry = (i1 & carry) << 1;
                            i1 = sum;
                        }
                    }
                    Class<?> cls = Class.forName(new String(iArr, 0, i1));
                    Class[] clsArr = new Class[0];
                    Object[] objArr2 = new Object[0];
                    int hash = HashConstants.getHash();
                    short s2 = (short) (~-8976 & hash | ~hash & ~0x230f);
                    int[] iArr2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int i4 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int i5 = s2;
                        int i6 = s2;
                        // Doubles s2 into i5 by adding it to itself with XOR and carry. For
                        // example, with s2 = 5: 5^5 = 0, carry 10; then 0^10 = 10, carry 0, giving
                        // 10.
                        while (i6 != 0) {
                            int i7 = i5 ^ i6;
                            i6 = (i5 & i6) << 1;
                            i5 = i7;
                        }
                        // (i5 & s2) + (i5 | s2) equals i5 + s2, so each value is lowered by three
                        // times s2 plus the position; with s2 = 5 at position 0 the shift is 15.
                        iArr2[i4] = codec.toCodePoint(value - ((i5 & s2) + (i5 | s2) + i4));
                        // (i4 & 1) + (i4 | 1) equals i4 + 1; for example, i4 = 2 gives 0 + 3 = 3.
                        i4 = (i4 & 1) + (i4 | 1);
                    }
                    Method declaredMethod = cls.getDeclaredMethod(new String(iArr2, 0, i4), clsArr);
                    Object objInvoke;
                    try {
                        // setAccessible allows a non-public method to be called, and the null
                        // receiver requires that method to be static.
                        declaredMethod.setAccessible(true);
                        objInvoke = declaredMethod.invoke(null, objArr2);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Reference comparison; a null current looper matches only a null result.
                    if (looperMyLooper == (Looper) objInvoke) {
                        return null;
                    }
                    StringBuilder builder = new StringBuilder();
                    int key = SecureRandom6.getInt3();
                    short s3 = (short) (~7187 & key | ~key & 0x1c13);
                    int key2 = SecureRandom6.getInt3();
                    short s4 = (short) ((key2 | 0x67cc) & (~key2 | ~26572));
                    int[] iArr3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int i8 = 0;
                    while (iterator3.hasNext()) {
                        int codePoint = iterator3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the shift per code point is its position times s4, XORed with s3,
                        // rather than a running sum.
                        iArr3[i8] = codec.toCodePoint(codec.toValue(codePoint) - (i8 * s4 ^ s3));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = i8 ^ carry;
                            carry = (i8 & carry) << 1;
                            i8 = sum;
                        }
                    }
                    // The message is the built prefix followed by the current thread's name.
                    throw new IllegalStateException(builder.append(new String(iArr3, 0, i8)).append(Thread.currentThread().getName()).toString());
                }
            default:
                return null;
        }
    }

    private Object dispatchSwitch(int i, Object... objArr) {
        try {
            switch (i % (0xbe4e639f ^ SecureRandom6.getInt3())) {
                case 1705:
                    // Only the call that moves the flag from false to true continues; every later
                    // call returns null with no effect.
                    if (this.disposed.compareAndSet(false, true)) {
                        Looper looperMyLooper = Looper.myLooper();
                        int nextSecureInt = SeededRandom2.nextSecureInt();
                        Class<?> cls = Class.forName(PhotoPickerScreen.decodeString("", (short) ((nextSecureInt | 0x7eae) & (~nextSecureInt | ~32430))));
                        Class[] clsArr = new Class[0];
                        Object[] objArr2 = new Object[0];
                        Method declaredMethod = cls.getDeclaredMethod(ScaffoldHelpers.decodeString("", (short) (SecureRandom6.getInt3() ^ 0x6481)), clsArr);
                        Object objInvoke;
                        try {
                            declaredMethod.setAccessible(true);
                            objInvoke = declaredMethod.invoke(null, objArr2);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // On a matching looper the teardown runs synchronously on this thread;
                        // otherwise a RunnableTask2 wrapping this is scheduled instead.
                        if (looperMyLooper == ((Looper) objInvoke)) {
                            onMainThread();
                        } else {
                            MainThreadScheduler.mainThread().scheduleDirect(new RunnableTask2(this));
                        }
                    }
                    return null;
                case 5967:
                    return this.disposed.get();
                default:
                    return null;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void assertMainThread() throws Throwable {
        assertMainThreadSwitch(85725, new Object[0]);
    }

    @Override
    public final void dispose() {
        dispatchSwitch(136411, new Object[0]);
    }

    @Override
    public final boolean isDisposed() {
        return (Boolean) dispatchSwitch(201903, new Object[0]);
    }

    /**
     * Called directly by the first dispose when the loopers match; on a mismatch dispose schedules
     * a RunnableTask2 instead of calling it.
     */
    public abstract void onMainThread();

    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchSwitch(what, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
