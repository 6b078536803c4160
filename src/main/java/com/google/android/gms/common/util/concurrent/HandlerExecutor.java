/*
 * Runs each submitted Runnable through a Handler bound to the Looper given at construction.
 * execute builds a class name, a single parameter type name and a method name at runtime by
 * shifting the code points of strings, then reflectively calls that method on the stored handler
 * with the runnable as its only argument. Any exception is passed back to the caller unchanged
 * through rethrow$, including one thrown by the target method.
 */
package com.google.android.gms.common.util.concurrent;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.common.zzi;

import app.ui.FieldCodec;
import app.ui.MersenneTwister;
import app.ui.ParcelUtils;
import app.ui.SeedRandom;
import app.ui.StringCursor;
import app.ui.StringDecoder2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * An Executor that dispatches all of its work to a Handler.
 */
@KeepForSdk
public class HandlerExecutor implements Executor {
    /**
     * Set once in the constructor to a zzi on the caller's Looper; every later execute call
     * targets this same handler.
     */
    public final Handler zza;

    @KeepForSdk
    public HandlerExecutor(@NonNull Looper looper) {
        zza = new zzi(looper);
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        try {
            Handler handler = this.zza;
            // The target class, parameter type and method are resolved by reflection from encoded names.
            Class<?> clazz = Class.forName(StringDecoder2.decode("",
                    (short) (MersenneTwister.seed() ^ 0x2b08)));
            Class[] parameterTypes = new Class[1];
            int seed = SeedRandom.seed();
            // The mask equals seed XOR 0x40b3, so the shift applied below depends on what
            // SeedRandom.seed() returns.
            short key = (short) (~-16564 & seed | ~seed & ~0x40b3);
            int[] typeCodePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                FieldCodec codec = FieldCodec.of(codePoint);
                int position = codec.position(codePoint);
                short tableKey = ParcelUtils.keys[index % ParcelUtils.keys.length];
                // (key & index) + (key | index) equals key + index, so the shift grows by one per
                // character; it is then XORed with a cycling ParcelUtils.keys entry.
                int offset = (key & index) + (key | index);
                // The codec turns the code point into a position, the mixed shift is subtracted,
                // and the same codec turns the result back into a code point.
                typeCodePoints[index] = codec.index(position - ((tableKey | offset) & (~tableKey | ~offset)));
                index++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodePoints, 0, index));
            Object[] args = {runnable};
            int methodSeed = SeedRandom.seed();
            // (methodSeed | C) & (~methodSeed | ~C) is methodSeed XOR C, cut to 16 bits, because
            // 0xfffff4ac and -2900 are the same int.
            short base = (short) ((methodSeed | 0xfffff4ac) & (~methodSeed | ~-2900));
            short step = (short) (SeedRandom.seed() ^ 0xffffcac4);
            int[] nameCodePoints = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                FieldCodec codec = FieldCodec.of(codePoint);
                int position = codec.position(codePoint);
                short tableKey = ParcelUtils.keys[nameIndex % ParcelUtils.keys.length];
                int offset = base + base + nameIndex * step;
                int mixed = ~offset & tableKey | ~tableKey & offset;
                // (mixed & position) + (mixed | position) equals mixed + position, so this loop
                // adds its shift where the type-name loop subtracts it.
                nameCodePoints[nameIndex] = codec.index((mixed & position) + (mixed | position));
                // Equivalent to nameIndex + 1, e.g. 2 gives (0) + (3) = 3.
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            Method method = clazz.getMethod(new String(nameCodePoints, 0, nameIndex), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(handler, args);
                return;
            } catch (InvocationTargetException e) {
                // Unwrapping means callers see the target method's own exception rather than the
                // reflection wrapper.
                throw e.getCause();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to the inferred T lets a checked Throwable leave methods that declare
     * none; the RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
