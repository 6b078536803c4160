package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

import app.ui.SeedProvider;
import app.ui.BoundServiceConnection;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.SeedRandom;
import app.ui.SeededRandom2;
import app.ui.FieldCodec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class zau extends Handler {
    // Each constructor fills this from a static method resolved by name at run time.
    public final Looper zaa;

    public zau() throws Throwable {
        int secureInt = SeededRandom2.nextSecureInt();
        Class<?> cls = Class.forName(BoundServiceConnection.decodeClass("", (short) ((secureInt | 25135) & ((~secureInt) | (~25135)))));
        Class<?>[] clsArr = new Class[0];
        Object[] objArr = new Object[0];
        short seedKey = (short) (SeedHolder.seedKey() ^ 32011);
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i = 0;
        while (stringCursor2.hasNext()) {
            int next = stringCursor2.next();
            FieldCodec forChar2 = FieldCodec.forChar(next);
            int encodedAt2 = forChar2.encodedAt(next);
            int i2 = seedKey;
            int i3 = seedKey;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            int i5 = seedKey;
            while (i5 != 0) {
                int i6 = i2 ^ i5;
                i5 = (i2 & i5) << 1;
                i2 = i6;
            }
            iArr2[i] = forChar2.decodeChar(encodedAt2 - (i2 + i));
            i = (i & 1) + (i | 1);
        }
        Method declaredMethod = cls.getDeclaredMethod(new String(iArr2, 0, i), clsArr);
        try {
            declaredMethod.setAccessible(true);
            this.zaa = (Looper) declaredMethod.invoke(null, objArr);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public zau(Looper looper) {
        super(looper);
        try {
            int seedValue = SeedProvider.getSeedInt();
            short nextInt = (short) ((seedValue | 9634) & ((~seedValue) | (~9634)));
            short seedInt = (short) (SeedProvider.getSeedInt() ^ 26077);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i = 0;
            while (stringCursor2.hasNext()) {
                int next = stringCursor2.next();
                FieldCodec forChar2 = FieldCodec.forChar(next);
                int encodedAt2 = forChar2.encodedAt(next);
                int i2 = i * seedInt;
                iArr2[i] = forChar2.decodeChar(encodedAt2 - ((i2 | nextInt) & ((~i2) | (~nextInt))));
                i = (i & 1) + (i | 1);
            }
            Class<?> cls = Class.forName(new String(iArr2, 0, i));
            Class<?>[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            int seedRandom = SeedRandom.nextInt();
            short s = (short) (((~-20760) & seedRandom) | ((~seedRandom) & (~20759)));
            int[] iArr3 = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int i3 = 0;
            while (stringCursor3.hasNext()) {
                int next2 = stringCursor3.next();
                FieldCodec forChar3 = FieldCodec.forChar(next2);
                int encodedAt3 = forChar3.encodedAt(next2);
                iArr3[i3] = forChar3.decodeChar(encodedAt3 + ((s | i3) & ((~s) | (~i3))));
                i3++;
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(iArr3, 0, i3), clsArr);
            try {
                declaredMethod.setAccessible(true);
                this.zaa = (Looper) declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public zau(Looper looper, Handler.Callback callback) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        super(looper, callback);
        try {
            short seedKey = (short) (SeedHolder.seedKey() ^ 9316);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i = 0;
            while (stringCursor2.hasNext()) {
                int next = stringCursor2.next();
                FieldCodec forChar2 = FieldCodec.forChar(next);
                int encodedAt2 = forChar2.encodedAt(next);
                int i2 = seedKey;
                int i3 = seedKey;
                while (i3 != 0) {
                    int i4 = i2 ^ i3;
                    i3 = (i2 & i3) << 1;
                    i2 = i4;
                }
                iArr2[i] = forChar2.decodeChar(encodedAt2 + (i2 + seedKey + i));
                i = (i & 1) + (i | 1);
            }
            Class<?> cls = Class.forName(new String(iArr2, 0, i));
            Class<?>[] clsArr = new Class[0];
            Object[] objArr = new Object[0];
            int hash = HashConstants.getHash();
            short s = (short) (((~17723) & hash) | ((~hash) & 17723));
            int[] iArr3 = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int i5 = 0;
            while (stringCursor3.hasNext()) {
                int next2 = stringCursor3.next();
                FieldCodec forChar3 = FieldCodec.forChar(next2);
                int encodedAt3 = forChar3.encodedAt(next2);
                iArr3[i5] = forChar3.decodeChar(encodedAt3 + ((s & i5) + (s | i5)));
                i5++;
            }
            Method declaredMethod = cls.getDeclaredMethod(new String(iArr3, 0, i5), clsArr);
            try {
                declaredMethod.setAccessible(true);
                this.zaa = (Looper) declaredMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
