/*
 * Keeps one PackageManagerWrapper per process in the singleton zza, created lazily from the first
 * Context passed in. packageManager locks the singleton and, on first use, reflectively calls
 * getApplicationContext on the given context. If that returns non-null, it calls it again and
 * wraps the second result; otherwise it wraps the given context. zza(Context) does the same lazy
 * creation under the instance monitor, which is the lock packageManager takes when zza is called
 * on the singleton. It builds its class and method names at runtime and makes its second call only
 * when the first result is non-null. Both paths share zzb, so whichever runs first fixes the
 * wrapped context.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.ui.ComposeHelpers;
import app.ui.FieldCodec;
import app.ui.MersenneTwister;
import app.ui.ParcelUtils;
import app.ui.SeedHolder;
import app.ui.SeedRandom;
import app.ui.StringCursor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds a shared PackageManagerWrapper for the application context.
 */
@KeepForSdk
public class Wrappers {
	/**
	 * Process-wide instance; its monitor guards zzb.
	 */
	public static final Wrappers zza = new Wrappers();
	/**
	 * Null until the first call; nothing here sets it back to null.
	 */
	@Nullable
	public PackageManagerWrapper zzb = null;

	@NonNull
	@KeepForSdk
	public static PackageManagerWrapper packageManager(@NonNull Context context) {
		try {
			Wrappers wrappers = Wrappers.zza;
			PackageManagerWrapper wrapper;
			// Holding the lock makes the check and the creation one step, so concurrent first
			// calls build a single wrapper.
			synchronized (wrappers) {
				if (wrappers.zzb == null) {
					Class<?> clazz = Class.forName("android.content.Context");
					Class[] parameterTypes = new Class[0];
					Object[] args = new Object[0];
					Method applicationContext = clazz.getMethod("getApplicationContext", parameterTypes);
					Object applicationContext2;
					try {
						applicationContext.setAccessible(true);
						applicationContext2 = applicationContext.invoke(context, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// A null application context falls back to the caller's own context.
					if ((Context) applicationContext2 != null) {
						Class<?> contextClass = Class.forName("android.content.Context");
						Class[] contextParameterTypes = new Class[0];
						Object[] contextArgs = new Object[0];
						Method method = contextClass.getMethod("getApplicationContext", contextParameterTypes);
						Object getApplicationContext;
						try {
							method.setAccessible(true);
							getApplicationContext = method.invoke(context, contextArgs);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						context = (Context) getApplicationContext;
					}
					// Later calls get this same wrapper whatever context they pass.
					wrappers.zzb = new PackageManagerWrapper(context);
				}
				wrapper = wrappers.zzb;
			}
			return wrapper;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Returns the PackageManagerWrapper for the resolved context, creating it on first use.
	 */
	@NonNull
	@VisibleForTesting
	public final synchronized PackageManagerWrapper zza(@NonNull Context context) throws Throwable {
		if (zzb == null) {
			Class<?> clazz = Class.forName(ComposeHelpers.decode("",
					(short) (SeedRandom.seed() ^ 0xffff8b51)));
			Class[] parameterTypes = new Class[0];
			Object[] args = new Object[0];
			int seed = SeedHolder.seed();
			// base is seed XOR 0x478d, because 18317 is 0x478d.
			short base = (short) (~18317 & seed | ~seed & 0x478d);
			short step = (short) (SeedHolder.seed() ^ 0x3fd8);
			int[] nameCodePoints = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				FieldCodec codec = FieldCodec.of(codePoint);
				int position = codec.position(codePoint);
				short tableKey = ParcelUtils.keys[index % ParcelUtils.keys.length];
				int offset = index * step + base;
				// The shift index*step + base is XORed with the cycling table key and subtracted
				// from the position; the carry loop below then adds one to index.
				nameCodePoints[index] = codec.index(position - ((tableKey | offset) & (~tableKey | ~offset)));
				int carry = 1;
				while (carry != 0) {
					int sum = index ^ carry;
					carry = (index & carry) << 1;
					index = sum;
				}
			}
			Method method = clazz.getMethod(new String(nameCodePoints, 0, index), parameterTypes);
			Object applicationContext;
			try {
				method.setAccessible(true);
				applicationContext = method.invoke(context, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// A null result skips the second lookup and wraps the argument context as given.
			if ((Context) applicationContext != null) {
				short key = (short) (MersenneTwister.seed() ^ 0x787b);
				int offsetSeed = MersenneTwister.seed();
				short offsetKey = (short) ((offsetSeed | 0x6da2) & (~offsetSeed | ~28066));
				int[] classCodePoints = new int["".length()];
				StringCursor classCursor = new StringCursor("");
				int classIndex = 0;
				while (classCursor.hasNext()) {
					int codePoint = classCursor.next();
					FieldCodec codec = FieldCodec.of(codePoint);
					int shifted = codec.position(codePoint) - (key + classIndex);
					classCodePoints[classIndex] = codec.index((shifted & offsetKey) + (shifted | offsetKey));
					classIndex++;
				}
				Class<?> receiverClass = Class.forName(new String(classCodePoints, 0, classIndex));
				Class[] receiverParameterTypes = new Class[0];
				Object[] receiverArgs = new Object[0];
				short nameBase = (short) (SeedHolder.seed() ^ 0x4638);
				int nameSeed = SeedHolder.seed();
				short nameKey = (short) (~2054 & nameSeed | ~nameSeed & 0x806);
				int[] methodCodePoints = new int["".length()];
				StringCursor methodCursor = new StringCursor("");
				int methodIndex = 0;
				while (methodCursor.hasNext()) {
					int codePoint = methodCursor.next();
					FieldCodec codec = FieldCodec.of(codePoint);
					int carry = codec.position(codePoint);
					// sum starts as nameBase + methodIndex, and the carry loop adds the position;
					// nameKey is then subtracted, e.g. position 10, nameBase 5, index 2, nameKey 3
					// gives 14.
					int sum = (nameBase & methodIndex) + (nameBase | methodIndex);
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					methodCodePoints[methodIndex] = codec.index(sum - nameKey);
					methodIndex = (methodIndex & 1) + (methodIndex | 1);
				}
				Method method2 = receiverClass.getMethod(new String(methodCodePoints, 0, methodIndex), receiverParameterTypes);
				Object invoke;
				try {
					method2.setAccessible(true);
					// The second method is invoked on the original argument, not on the first
					// call's result.
					invoke = method2.invoke(context, receiverArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				context = (Context) invoke;
			}
			zzb = new PackageManagerWrapper(context);
		}
		return zzb;
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
