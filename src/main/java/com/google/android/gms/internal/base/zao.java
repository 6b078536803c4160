package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import app.ui.SeedProvider;
import app.ui.SeedProviderB;
import app.ui.SeedHolder;
import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.SeedRandom;
import app.ui.ActivityDetailHandler;
import app.ui.MersenneTwister;
import app.ui.FieldCodec;
import app.ui.StringDecoder3;
import app.ui.PhotoPickerScreen;
import app.ui.ScaffoldHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class zao extends ContextCompat {
    // Resolves the registration method by name at run time and invokes it on the context.
    @ResultIgnorabilityUnspecified
    @Deprecated
    @Nullable
    public static Intent zaa(Context context, @Nullable BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) throws Throwable {
        if (zan.zaa()) {
            int i = true == zan.zaa() ? 2 : 0;
            short seed = (short) (SeedProvider.getSeedInt() ^ 16324);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i1 = 0;
            while (stringCursor.hasNext()) {
                int next = stringCursor.next();
                FieldCodec forChar = FieldCodec.forChar(next);
                int encodedAt = forChar.encodedAt(next);
                int offset = (seed & seed) + (seed | seed);
                int carry = i1;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                iArr[i1] = forChar.decodeChar(encodedAt - offset);
                i1 = (i1 & 1) + (i1 | 1);
            }
            Class<?> cls = Class.forName(new String(iArr, 0, i1));
            Class<?>[] clsArr = new Class[3];
            short seedInt = (short) (SeedProvider.getSeedInt() ^ 22661);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i2 = 0;
            while (stringCursor2.hasNext()) {
                int next = stringCursor2.next();
                FieldCodec forChar2 = FieldCodec.forChar(next);
                int encodedAt2 = forChar2.encodedAt(next);
                int i4 = (seedInt & seedInt) + (seedInt | seedInt);
                int i3 = seedInt;
                while (i3 != 0) {
                    int i6 = i4 ^ i3;
                    i3 = (i4 & i3) << 1;
                    i4 = i6;
                }
                int i5 = i2;
                while (i5 != 0) {
                    int i6 = i4 ^ i5;
                    i5 = (i4 & i5) << 1;
                    i4 = i6;
                }
                iArr2[i2] = forChar2.decodeChar(encodedAt2 - i4);
                i2 = (i2 & 1) + (i2 | 1);
            }
            clsArr[0] = Class.forName(new String(iArr2, 0, i2));
            short hash2 = (short) (HashConstants.getHash() ^ 6593);
            short hash3 = (short) (HashConstants.getHash() ^ 29216);
            int[] iArr3 = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int i7 = 0;
            while (stringCursor3.hasNext()) {
                int next2 = stringCursor3.next();
                FieldCodec forChar3 = FieldCodec.forChar(next2);
                iArr3[i7] = forChar3.decodeChar(forChar3.encodedAt(next2) - (((i7 * hash3) | hash2) & ((~(i7 * hash3)) | (~hash2))));
                i7++;
            }
            clsArr[1] = Class.forName(new String(iArr3, 0, i7));
            clsArr[2] = Integer.TYPE;
            Object[] objArr2 = new Object[3];
            objArr2[0] = broadcastReceiver;
            objArr2[1] = intentFilter;
            objArr2[2] = i;
            Method method = cls.getMethod(PhotoPickerScreen.decodeString("", (short) (MersenneTwister.nextInt() ^ 5554)), clsArr);
            try {
                method.setAccessible(true);
                return (Intent) method.invoke(context, objArr2);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        int seedRandom = SeedRandom.nextInt();
        Class<?> cls2 = Class.forName(ScaffoldHelpers.decodeName("", (short) ((seedRandom & (~-18096)) | ((~seedRandom) & (~18095)))));
        Class<?>[] clsArr2 = new Class[2];
        int seedB = SeedProviderB.getSeedB();
        clsArr2[0] = Class.forName(StringDecoder3.decodeType("", (short) (((~seedB) & 1713) | ((~1713) & seedB))));
        short nextInt2 = (short) (MersenneTwister.nextInt() ^ 11253);
        int[] iArr4 = new int["".length()];
        StringCursor stringCursor4 = new StringCursor("");
        int i8 = 0;
        while (stringCursor4.hasNext()) {
            int next3 = stringCursor4.next();
            FieldCodec forChar4 = FieldCodec.forChar(next3);
            iArr4[i8] = forChar4.decodeChar(forChar4.encodedAt(next3) - (nextInt2 ^ i8));
            i8 = (i8 & 1) + (i8 | 1);
        }
        clsArr2[1] = Class.forName(new String(iArr4, 0, i8));
        Object[] objArr3 = new Object[2];
        objArr3[0] = broadcastReceiver;
        objArr3[1] = intentFilter;
        int seedKey = SeedHolder.seedKey();
        int seedKey2 = SeedHolder.seedKey();
        Method method2 = cls2.getMethod(ActivityDetailHandler.decodeMethod("", (short) (((~seedKey) & 27317) | ((~27317) & seedKey)), (short) (((~seedKey2) & 32384) | ((~32384) & seedKey2))), clsArr2);
        try {
            method2.setAccessible(true);
            return (Intent) method2.invoke(context, objArr3);
        } catch (InvocationTargetException e2) {
            throw e2.getCause();
        }
    }
}
