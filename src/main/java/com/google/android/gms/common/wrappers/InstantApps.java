/*
 * Reports whether the running app is an instant app and caches the answer against a resolved
 * context. isInstantApp first reflectively calls a no-argument method on the given context to get
 * that resolved context. If zza is the same object and zzb is set, it returns zzb. Otherwise, on
 * Android O and later, it takes a PackageManager from the resolved context by reflection and reads
 * a Boolean from a method on it. Before O, it loads a class through a ClassLoader taken from the
 * original context, with success meaning true and ClassNotFoundException meaning false. The
 * synchronized method keeps zza and zzb updated together.
 */
package com.google.android.gms.common.wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.PlatformVersion;

import app.ui.BoundServiceConnection;
import app.ui.DualKeyDecoder;
import app.ui.FieldCodec;
import app.ui.HealthSystemsScreenKt;
import app.ui.ParcelUtils;
import app.ui.PcgRandom;
import app.ui.ScreensKt;
import app.ui.SeedHolder;
import app.ui.SeedProviderB;
import app.ui.SeedRandom;
import app.ui.SeededRandom2;
import app.ui.SingleKeyDecoder;
import app.ui.StringCursor;
import app.ui.StringDecoder3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Utility class to check whether an application is an instant app or not.
 */
@KeepForSdk
public class InstantApps {
	/**
	 * Resolved context that zzb was computed for; it is compared by identity, not equals.
	 */
	public static Context zza;
	/**
	 * Cached answer; null means not yet computed, or cleared for recomputation.
	 */
	@Nullable
	public static Boolean zzb;

	/**
	 * Returns whether the app we're running in is an Instant App.
	 *
	 * @param context Context from a Service or Activity.
	 * @return True if the current app is an Instant App, false otherwise.
	 */
	@KeepForSdk
	public static synchronized boolean isInstantApp(@NonNull Context context) {
		try {
			int seed = SeedProviderB.seed();
			// base is seed XOR 0x7c9b, because 31899 is 0x7c9b.
			short base = (short) ((seed | 0x7c9b) & (~seed | ~31899));
			short step = (short) (SeedProviderB.seed() ^ 0x19c1);
			int[] classCodePoints = new int["".length()];
			StringCursor cursor = new StringCursor("");
			int index = 0;
			while (cursor.hasNext()) {
				int codePoint = cursor.next();
				FieldCodec codec = FieldCodec.of(codePoint);
				int position = codec.position(codePoint);
				short tableKey = ParcelUtils.keys[index % ParcelUtils.keys.length];
				int offset = index * step;
				int carry = base;
				// This carry loop adds base to offset using XOR and a shifted AND until no carry
				// is left, so offset ends as index*step + base, e.g. index 2, step 3, base 1 gives
				// 7.
				while (carry != 0) {
					int sum = offset ^ carry;
					carry = (offset & carry) << 1;
					offset = sum;
				}
				// The sum is XORed with the cycling table key and subtracted from the character's
				// position.
				classCodePoints[index] = codec.index(position - (~offset & tableKey | ~tableKey & offset));
				index++;
			}
			Class<?> clazz = Class.forName(new String(classCodePoints, 0, index));
			Class[] parameterTypes = new Class[0];
			Object[] args = new Object[0];
			int methodSeed = SeedHolder.seed();
			Method method = clazz.getMethod(DualKeyDecoder.decode("",
					(short) ((methodSeed | 0x60ee) & (~methodSeed | ~24814)), (short) (SeedHolder.seed() ^ 0x1ba2)), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(context, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			Context resolvedContext = (Context) result;
			Context cachedContext = InstantApps.zza;
			if (cachedContext != null) {
				Boolean cachedResult = InstantApps.zzb;
				// Reference equality: a different Context object, even one for the same app,
				// forces recomputation.
				if (cachedResult != null && cachedContext == resolvedContext) {
					return cachedResult;
				}
			}
			// Cleared first, so if any step below throws, zzb stays null and the next call
			// recomputes instead of trusting an old value.
			InstantApps.zzb = null;
			if (PlatformVersion.isAtLeastO()) {
				int firstSeed = SeedRandom.seed();
				int secondSeed = SeedRandom.seed();
				Class<?> receiverClass = Class.forName(ScreensKt.decode("",
						(short) (~-805 & firstSeed | ~firstSeed & ~0x324), (short) (~-9447 & secondSeed | ~secondSeed & ~0x24e6)));
				Class[] receiverParameterTypes = new Class[0];
				Object[] receiverArgs = new Object[0];
				int managerSeed = SeededRandom2.seed();
				Method managerMethod = receiverClass.getMethod(BoundServiceConnection.decode("",
						(short) (~21940 & managerSeed | ~managerSeed & 0x55b4)), receiverParameterTypes);
				Object managerResult;
				try {
					managerMethod.setAccessible(true);
					// Called on the resolved context rather than the argument.
					managerResult = managerMethod.invoke(resolvedContext, receiverArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				PackageManager manager = (PackageManager) managerResult;
				Class<?> managerClass = Class.forName(HealthSystemsScreenKt.decode("",
						(short) (SeededRandom2.seed() ^ 0x3de5)));
				Class[] managerParameterTypes = new Class[0];
				Object[] managerArgs = new Object[0];
				int flagSeed = SeedProviderB.seed();
				// flagBase is seed XOR 0x611c, and flagStep on the next lines is seed XOR 0x26a1.
				short flagBase = (short) ((flagSeed | 0x611c) & (~flagSeed | ~24860));
				int flagStepSeed = SeedProviderB.seed();
				short flagStep = (short) (~9889 & flagStepSeed | ~flagStepSeed & 0x26a1);
				int[] flagCodePoints = new int["".length()];
				StringCursor flagCursor = new StringCursor("");
				int flagIndex = 0;
				while (flagCursor.hasNext()) {
					int codePoint = flagCursor.next();
					FieldCodec codec = FieldCodec.of(codePoint);
					int position = codec.position(codePoint);
					int offset = flagIndex * flagStep;
					// Unlike the other loops, this shift uses no table key: it is index*flagStep
					// XORed with flagBase, then subtracted.
					flagCodePoints[flagIndex] = codec.index(position - (~flagBase & offset | ~offset & flagBase));
					flagIndex = (flagIndex & 1) + (flagIndex | 1);
				}
				Method flagMethod = managerClass.getMethod(new String(flagCodePoints, 0, flagIndex), managerParameterTypes);
				Object flagResult;
				try {
					flagMethod.setAccessible(true);
					flagResult = flagMethod.invoke(manager, managerArgs);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				// Unboxing means a null result throws NullPointerException, which leaves through
				// rethrow$ with zzb still null.
				InstantApps.zzb = ((Boolean) flagResult).booleanValue();
			} else {
				try {
					short key = (short) (SeedRandom.seed() ^ 0xffffe992);
					int[] loaderClassCodePoints = new int["".length()];
					StringCursor loaderCursor = new StringCursor("");
					int loaderIndex = 0;
					while (loaderCursor.hasNext()) {
						int codePoint = loaderCursor.next();
						FieldCodec codec = FieldCodec.of(codePoint);
						// The key XORed with the index is added to the position, and the carry
						// loop that follows adds one to loaderIndex.
						loaderClassCodePoints[loaderIndex] = codec.index(((key | loaderIndex) & (~key | ~loaderIndex)) + codec.position(codePoint));
						int carry = 1;
						while (carry != 0) {
							int sum = loaderIndex ^ carry;
							carry = (loaderIndex & carry) << 1;
							loaderIndex = sum;
						}
					}
					Class<?> receiverClass = Class.forName(new String(loaderClassCodePoints, 0, loaderIndex));
					Class[] loaderParameterTypes = new Class[0];
					Object[] loaderArgs = new Object[0];
					Method loaderMethod = receiverClass.getMethod(SingleKeyDecoder.decode("",
							(short) (PcgRandom.seed() ^ 0x5866)), loaderParameterTypes);
					Object loaderResult;
					try {
						loaderMethod.setAccessible(true);
						// This branch uses the original context argument, not the resolved one.
						loaderResult = loaderMethod.invoke(context, loaderArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					ClassLoader loader = (ClassLoader) loaderResult;
					int loaderSeed = PcgRandom.seed();
					// Only whether loadClass succeeds matters; the returned class is not kept.
					loader.loadClass(StringDecoder3.decode("",
							(short) (~18869 & loaderSeed | ~loaderSeed & 0x49b5)));
					InstantApps.zzb = Boolean.TRUE;
				} catch (ClassNotFoundException e) {
					InstantApps.zzb = Boolean.FALSE;
				}
			}
			// zza is recorded only after zzb holds a value, so the cache check at the top never
			// pairs a context with a missing answer.
			InstantApps.zza = resolvedContext;
			return InstantApps.zzb;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
