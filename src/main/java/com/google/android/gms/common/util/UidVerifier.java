/*
 * isGooglePlayServicesUid first passes the UID and a package name built at run time to
 * uidHasPackageName. Only on a match does it resolve the package manager, the manager class, a
 * parameter type and a method name, then fetch the package's PackageInfo reflectively and return
 * what GoogleSignatureVerifier says about it. NameNotFoundException from that lookup ends in a
 * logging check and a false result. Any other Throwable is rethrown through rethrow, so callers
 * receive it unchecked and unwrapped.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.wrappers.Wrappers;

import app.ui.NoticeComposables;
import app.ui.PcgRandom;
import app.ui.SeedProviderB;
import app.ui.StringCursor;
import app.ui.HashConstants;
import app.ui.SeedRandom;
import app.ui.SeededRandom2;
import app.ui.FieldCodec;
import app.ui.StringDecoder3;
import app.ui.PairSensorScreens;
import app.ui.OverviewScreenKt;
import app.ui.ParcelUtils;
import app.ui.ScaffoldHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@KeepForSdk
public final class UidVerifier {
    /**
     * Returns true only when uidHasPackageName matches and the signature verifier accepts the
     * fetched PackageInfo; every other completed path returns false.
     */
    @KeepForSdk
    public static boolean isGooglePlayServicesUid(@NonNull Context context, int i) {
        try {
            int nameSeed = SeededRandom2.nextSecureInt();
            // The same decoded package name is used for the UID check and as the first argument of
            // the reflective lookup.
            String packageName = ScaffoldHelpers.decodeName("", (short) ((nameSeed | 0x2171) & (~nameSeed | ~8561)));
            if (uidHasPackageName(context, i, packageName)) {
                // the package manager is obtained through reflection
                int contextSeed = SeedRandom.nextSeed();
                Class<?> contextClass = Class.forName(StringDecoder3.decodeText("", (short) (~-23425 & contextSeed | ~contextSeed & ~0x5b80)));
                int getterSeed = SeedProviderB.nextSeed();
                // The getter is found on a class loaded by name and invoked on context. Its result
                // must be a PackageManager, or the cast below throws ClassCastException.
                Method getter = contextClass.getMethod(PairSensorScreens.decodeMethod("", (short) (~6080 & getterSeed | ~getterSeed & 0x17c0)), new Class[0]);
                Object getterResult;
                try {
                    getter.setAccessible(true);
                    getterResult = getter.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PackageManager packageManager = (PackageManager) getterResult;
                short nameKey = (short) (SeedProviderB.nextSeed() ^ 0x363a);
                short nameOffset = (short) (SeedProviderB.nextSeed() ^ 0x7874);
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    // Each character maps from the codec offset minus the key plus the position,
                    // minus nameOffset. The carry loop adds without +; for example, key 7 and
                    // position 3 give a shift of 10.
                    int shift = nameKey;
                    int carry = nameLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    nameChars[nameLength] = codec.mapChar(offset - shift - nameOffset);
                    int increment = 1;
                    while (increment != 0) {
                        int sum = nameLength ^ increment;
                        increment = (nameLength & increment) << 1;
                        nameLength = sum;
                    }
                }
                String managerClassName = new String(nameChars, 0, nameLength);
                Class<?> managerClass = Class.forName(managerClassName);
                Class<?>[] parameterTypes = new Class<?>[2];
                int typeSeed = HashConstants.getHash();
                String firstParameterClassName = NoticeComposables.decodeNotice("", (short) (~15799 & typeSeed | ~typeSeed & 0x3db7));
                // getMethod needs an exact match on this parameter pair, the decoded class and
                // int. packageName must be an instance of that class, or invoke throws
                // IllegalArgumentException. The int argument is 64.
                parameterTypes[0] = Class.forName(firstParameterClassName);
                parameterTypes[1] = int.class;
                Object[] arguments = new Object[]{packageName, 64};
                int methodSeed = PcgRandom.getSeedInt();
                short methodKey = (short) ((methodSeed | 0x32) & (~methodSeed | ~50));
                short methodOffset = (short) (PcgRandom.getSeedInt() ^ 0x7eca);
                int[] methodChars = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.next();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    int shift = methodKey;
                    int carry = methodLength;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Unlike the name loop above, the shifted key is added here: key plus position
                    // plus offset plus methodOffset.
                    methodChars[methodLength] = codec.mapChar(shift + offset + methodOffset);
                    int increment = 1;
                    while (increment != 0) {
                        int sum = methodLength ^ increment;
                        increment = (methodLength & increment) << 1;
                        methodLength = sum;
                    }
                }
                String methodName = new String(methodChars, 0, methodLength);
                try {
                    Method infoGetter = managerClass.getMethod(methodName, parameterTypes);
                    Object infoResult;
                    try {
                        infoGetter.setAccessible(true);
                        infoResult = infoGetter.invoke(packageManager, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflective result is cast to PackageInfo, so the found method must
                    // return one; the verifier's answer is returned directly.
                    return GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage((PackageInfo) infoResult);
                } catch (PackageManager.NameNotFoundException e) {
                    // package not found: fall through to the log check
                }
                short tagKey = (short) (SeedRandom.nextSeed() ^ 0xffff9761);
                int[] tagChars = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    FieldCodec codec = FieldCodec.forCodePoint(codePoint);
                    int offset = codec.offsetOf(codePoint);
                    short tableKey = ParcelUtils.keyTable[tagLength % ParcelUtils.keyTable.length];
                    // mix is twice the key plus the position. It is XORed with the table entry,
                    // and the result is added to the offset via (a & b) + (a | b).
                    int mix = tagKey + tagKey + tagLength;
                    int xored = (tableKey | mix) & (~tableKey | ~mix);
                    tagChars[tagLength] = codec.mapChar((xored & offset) + (xored | offset));
                    tagLength = (tagLength & 1) + (tagLength | 1);
                }
                // Priority 3 is Log.DEBUG, so this block runs only when debug logging is enabled
                // for the decoded tag.
                if (Log.isLoggable(new String(tagChars, 0, tagLength), 3)) {
                    int messageSeed = SeedRandom.nextSeed();
                    OverviewScreenKt.decodeString("", (short) (~-1413 & messageSeed | ~messageSeed & ~0x584));
                }
            }
            // Reached when the UID check fails or the package was not found.
            return false;
        } catch (Throwable t) {
            // rethrow never returns normally. Writing throw in front lets the method end here
            // without a return value, and the original Throwable reaches the caller as it is.
            throw rethrow(t);
        }
    }

    /**
     * Delegates straight to the package manager wrapper for the context and returns its answer.
     * TargetApi marks the method as targeting API level 19.
     */
    @TargetApi(19)
    @KeepForSdk
    public static boolean uidHasPackageName(@NonNull Context context, int i, @NonNull String str) {
        return Wrappers.packageManager(context).zza(i, str);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so no check happens at run time, and any Throwable, checked or
        // not, is thrown as it is without the call site declaring it.
        throw (T) t;
    }
}
