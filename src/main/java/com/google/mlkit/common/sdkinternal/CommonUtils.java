/*
 * Reads the app's version code through a chain of reflective calls and returns it as a string, and
 * builds a language tag from a Locale. getAppVersion resolves each class and method name at
 * runtime from a seeded key. It invokes the first method on the context to get a PackageManager, a
 * second on the context to get a package name, and a third on the manager with that name and flag
 * 0 to get a PackageInfo. A missing package is logged through the shared logger and yields an
 * empty string. Every other throwable escapes unchecked through sneakyThrow.
 */
package com.google.mlkit.common.sdkinternal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import app.ui.CharCodec;
import app.ui.HashConstants;
import app.ui.HealthSystemsScreenKt;
import app.ui.MersenneTwister;
import app.ui.PcgRandom;
import app.ui.PhotoPickerScreen;
import app.ui.SeedProviderB;
import app.ui.SeedRandom;
import app.ui.SeededRandom2;
import app.ui.StringCursor;
import app.ui.StringDecoder3;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

@KeepForSdk
public class CommonUtils {
    /**
     * Used by getAppVersion to report a package that could not be found.
     */
    public static final GmsLogger logger = new GmsLogger("", "");

    @NonNull
    @KeepForSdk
    public static String getAppVersion(@NonNull Context context) {
        try {
            try {
                // Class, method and argument names are decoded at runtime and resolved reflectively.
                short contextKey = (short) (PcgRandom.getSeedInt() ^ 0x2c78);
                short contextOffset = (short) (PcgRandom.getSeedInt() ^ 0x3640);
                int[] contextCodes = new int["".length()];
                StringCursor contextCursor = new StringCursor("");
                int contextLength = 0;
                while (contextCursor.hasNext()) {
                    int codePoint = contextCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    contextCodes[contextLength] = codec.fromCode(codec.toCode(codePoint) + contextKey + contextLength - contextOffset);
                    contextLength++;
                }
                // If the decoded text names no class, the ClassNotFoundException bypasses the
                // NameNotFoundException branch and leaves through the outer catch.
                Class<?> clazz = Class.forName(new String(contextCodes, 0, contextLength));

                short methodKey = (short) (MersenneTwister.nextInt() ^ 0x695c);
                int[] methodCodes = new int["".length()];
                StringCursor methodCursor = new StringCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int codePoint = methodCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Here the shift is twice the key plus the index, for example 2 * methodKey +
                    // 4 at index 4.
                    methodCodes[methodLength] = codec.fromCode(codec.toCode(codePoint) - (methodKey + methodKey + methodLength));
                    methodLength++;
                }
                String methodName = new String(methodCodes, 0, methodLength);
                // No parameter types are passed, so only a public method with no parameters can
                // match.
                Method method = clazz.getMethod(methodName);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(context);
                } catch (InvocationTargetException e) {
                    // Unwrapping the cause lets a checked exception from the target, such as
                    // NameNotFoundException, reach the catch below instead of staying wrapped.
                    throw e.getCause();
                }
                // The cast throws ClassCastException if the reflected method returns any other
                // type.
                PackageManager packageManager = (PackageManager) result;

                String classNameBase = HealthSystemsScreenKt.decodeText("", (short) (HashConstants.getHash() ^ 0x2d75));
                Class<?> basePackageManagerClass = Class.forName(classNameBase);

                short baseMethodKey = (short) (SeededRandom2.nextSecureInt() ^ 0x320e);
                short baseMethodStep = (short) (SeededRandom2.nextSecureInt() ^ 0x2d28);
                int[] baseMethodCodes = new int["".length()];
                StringCursor baseMethodCursor = new StringCursor("");
                int baseMethodLength = 0;
                while (baseMethodCursor.hasNext()) {
                    int codePoint = baseMethodCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // The shift at index i is (i * baseMethodStep) XOR baseMethodKey, so index 0
                    // always uses the plain key.
                    baseMethodCodes[baseMethodLength] = codec.fromCode(codec.toCode(codePoint) - ((baseMethodLength * baseMethodStep) ^ baseMethodKey));
                    baseMethodLength++;
                }
                String baseMethodName = new String(baseMethodCodes, 0, baseMethodLength);
                Method baseMethod = basePackageManagerClass.getMethod(baseMethodName);
                Object baseResult;
                try {
                    baseMethod.setAccessible(true);
                    // The receiver is still the context, so the context must be an instance of the
                    // class looked up above, or invoke throws IllegalArgumentException.
                    baseResult = baseMethod.invoke(context);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String packageName = (String) baseResult;

                Class<?> versionCodeClass = Class.forName(PhotoPickerScreen.decodeString("", (short) (SeededRandom2.nextSecureInt() ^ 0x58cd)));

                short argumentKey = (short) (SeededRandom2.nextSecureInt() ^ 0x5919);
                int[] argumentCodes = new int["".length()];
                StringCursor argumentCursor = new StringCursor("");
                int argumentLength = 0;
                while (argumentCursor.hasNext()) {
                    int codePoint = argumentCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is raised by three times argumentKey plus its index.
                    argumentCodes[argumentLength] = codec.fromCode(codec.toCode(codePoint) + argumentKey + argumentKey + argumentKey + argumentLength);
                    argumentLength++;
                }
                Class<?> argumentClass = Class.forName(new String(argumentCodes, 0, argumentLength));

                String versionCodeMethodName = StringDecoder3.decode("", (short) (SeedRandom.nextInt() ^ -21245));
                // The lookup needs a public method taking the decoded argument class and an int,
                // in that order.
                Method versionCodeMethod = versionCodeClass.getMethod(versionCodeMethodName, argumentClass, int.class);
                Object versionCodeResult;
                try {
                    versionCodeMethod.setAccessible(true);
                    // The package manager is the receiver, and the name from the second call and
                    // the flag 0 are the arguments.
                    versionCodeResult = versionCodeMethod.invoke(packageManager, packageName, 0);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                PackageInfo packageInfo = (PackageInfo) versionCodeResult;
                // The int versionCode field is returned as its decimal text.
                return String.valueOf(packageInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                String error = e.toString();
                short messageKey = (short) (SeededRandom2.nextSecureInt() ^ 0x2009);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Here code point i is lowered by i XOR messageKey, which at index 0 is the
                    // key itself.
                    messageCodes[messageLength] = codec.fromCode(codec.toCode(codePoint) - (messageLength ^ messageKey));
                    messageLength++;
                }
                // The exception's toString is appended after the decoded prefix to form the log
                // message.
                String message = new String(messageCodes, 0, messageLength).concat(error);

                short tagKey = (short) (SeedProviderB.getSeed() ^ 0x806);
                short tagOffset = (short) (SeedProviderB.getSeed() ^ 0xbab);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Code point i is lowered by tagKey + i + tagOffset.
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - (tagKey + tagLength) - tagOffset);
                    tagLength++;
                }
                logger.e(new String(tagCodes, 0, tagLength), message);
                // Callers get an empty string rather than an exception when the package is not
                // found.
                return "";
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only tells the compiler the method
            // ends, while the original throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    @KeepForSdk
    public static String languageTagFromLocale(@NonNull Locale locale) {
        // From Lollipop on, Locale.toLanguageTag does the formatting; for example, English in the
        // United States gives en-US.
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        }
        // On older versions the tag is assembled by hand: the language first, then the country and
        // the variant, each appended only when non-empty.
        StringBuilder languageTag = new StringBuilder(locale.getLanguage());
        if (!TextUtils.isEmpty(locale.getCountry())) {
            languageTag.append("");
            languageTag.append(locale.getCountry());
        }
        if (!TextUtils.isEmpty(locale.getVariant())) {
            languageTag.append("");
            languageTag.append(locale.getVariant());
        }
        return languageTag.toString();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
