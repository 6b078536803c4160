/*
 * Verifies checksums of the app's own archive files. For every library path whose last segment
 * matches a decoded name, it opens that path as a ZipFile by reflection and reads a fixed header
 * from each entry whose name matches a decoded pattern. It folds 16-bit values from those headers
 * into two XOR accumulators and an entry counter, then XORs in values from a map read by
 * reflection and compares the result with the salt words and zero. On a mismatch it calls a
 * decoded check, and if that returns false it registers a ReflectiveFactory built from the
 * accumulators. In every other case it invokes a decoded static hook, passing a Context when the
 * hook needs one.
 */
package com.fendaria.sdkutils.reflect;

import android.content.Context;

import app.ui.AllowNotificationsScreenKt;
import app.ui.AppThemeUtils;
import app.ui.BloodGlucoseScreensKt;
import app.ui.ByteCounter;
import app.ui.ClarityClinicScreenKt;
import app.ui.ComposeHelpers2;
import app.ui.IntSplitter;
import app.ui.ServiceBindingRunnable;
import app.ui.UiHelpersKt;
import app.ui.UiHelpersKt2;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Static helpers that rebuild names from keyed character streams, plus the verifyArchive routine
 * that uses them.
 */
public class ArchiveVerifier {
    public static Map<ByteArrayKey, Integer> entryIndexMap;
    /**
     * Filled from createEmptyBytes when the class is initialised, so it starts as a zero-length
     * array.
     */
    public static byte[] emptyBytes = createEmptyBytes();

    /**
     * Each code point is mapped within its CharacterSet by subtracting (key XOR mask), where the
     * key cycles through KeyTable.keys and the mask is i*s2 + s. The buffer holds at most 25 code
     * points, so longer input would throw ArrayIndexOutOfBoundsException.
     */
    public static String decodeTextA() {
        int cachedInt = RandomSource.getCachedInt();
        // s is the base of the per-position mask and s2 its step. For example, with s=5, s2=3 and
        // key 4, position 2 has mask 11 and is shifted back by 4^11 = 15.
        short s = (short) (cachedInt ^ 0x3d4f);
        short s2 = (short) (RandomSource.getCachedInt() ^ 0x4f54);
        int[] iArr = new int[25];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int character = cursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(character);
            int offset = charSet.offsetOf(character);
            short[] keys = KeyTable.keys;
            // The key index wraps around, so with four keys position 5 uses keys[1].
            short key = keys[i % keys.length];
            int mask = i * s2 + s;
            iArr[i] = charSet.toChar(offset - (key ^ mask));
            i++;
        }
        // The int array is read as code points, so every mapped value must be a valid code point.
        return new String(iArr, 0, i);
    }

    // Keeps the last path segment; names starting with the decoded prefix lose their first six and last four characters.
    public static String stripEntryName(String path) {
        // Two random-sourced seeds are combined into s, and s2 is a second offset. Both are
        // subtracted from every character together with its index.
        int seed = MersenneTwister.nextInt() ^ 0x14b2dd06;
        int cachedInt = RandomSource.getCachedInt();
        short s = (short) (seed ^ cachedInt);
        int cachedInt2 = RandomSource.getCachedInt();
        short s2 = (short) (cachedInt2 ^ 0x6ad4);
        // The separator buffer has one slot, so the decoded separator may be at most one code
        // point long.
        int[] separatorChars = new int[1];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int character = cursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(character);
            separatorChars[i] = charSet.toChar(charSet.offsetOf(character) - (s + i) - s2);
            i++;
        }
        // String.split treats the decoded separator as a regular expression and drops trailing
        // empty segments. A path made only of separators gives an empty array, and the next line
        // then throws.
        String[] parts = path.split(new String(separatorChars, 0, i));
        String name = parts[parts.length - 1];
        short s3 = (short) (RandomSource2.nextInt2() ^ 0xf5a8f708 ^ MersenneTwister.nextInt());
        int[] prefixChars = new int[6];
        StringCursor cursor2 = new StringCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int character = cursor2.nextChar();
            CharacterSet charSet = CharacterSet.forValue(character);
            prefixChars[i2] = charSet.toChar(charSet.offsetOf(character) - (s3 + i2));
            i2++;
        }
        // Taking substring(6, length - 4) needs at least ten characters. For example, a
        // 14-character match keeps characters 6 to 9, while a 6 to 9 character match throws
        // StringIndexOutOfBoundsException.
        return name.startsWith(new String(prefixChars, 0, i2)) ? name.substring(6, name.length() - 4) : name;
    }

    /**
     * Each code point is shifted forward by 3*s plus its index. For example, s=2 at index 0 adds
     * 6. Only one code point fits in the buffer.
     */
    public static String decodeTextB() {
        int cachedInt = RandomSource2.nextInt2();
        short s = (short) (cachedInt ^ 0x0a576459 ^ ValueCache.getValue());
        int[] iArr = new int[1];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int character = cursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(character);
            int offset = charSet.offsetOf(character);
            iArr[i] = charSet.toChar(offset + 3 * s + i);
            i++;
        }
        return new String(iArr, 0, i);
    }

    public static byte[] createEmptyBytes() {
        return new byte[]{};
    }

    // Compares checksums computed from the matching archive entries with the stored values and reports a mismatch.
    public static void verifyArchive() throws Throwable {
        // When the scanner reports a skip, no check runs and neither the factory nor the hook is
        // reached.
        if (ArchiveScanner.isSkipped()) {
            return;
        }
        List<String> libraryNames = PackageInfoReader.getLibraryNames();
        int[] saltBytes = AllowNotificationsScreenKt.loadDataWords();
        int[] crcShifts = UiHelpersKt2.buildLookupTable();
        int period = UiHelpersKt.readCounter();
        int adler = ComposeHelpers2.computeCheckValue();
        long baseOffset = BloodGlucoseScreensKt.readTimestamp();
        // The salt words are packed in pairs into 16-bit targets, assuming each word is a byte.
        // For example, words {1,2,3,4} give saltLow 0x0102 = 258 and saltHigh 0x0304 = 772.
        long saltHigh = (saltBytes[2] << 8) + saltBytes[3];
        long saltLow = (saltBytes[0] << 8) + saltBytes[1];

        int nextInt = MersenneTwister.nextInt() ^ 0xeb4d120e;
        short s = (short) (NoiseSource.next() ^ nextInt);
        int nextInt2 = NoiseSource.next();
        // The owner class name and the one-code-point field name are decoded separately and then
        // used together to read a static field.
        String ownerClassName = SdkUtils.decodeClassName("", s, (short) ~(nextInt2 ^ 0x1040));
        int nextInt3 = ShiftSource.next() ^ 0x1e2209a8;
        short s2 = (short) (nextInt3 ^ RandomSource2.nextInt2());
        int[] iArr = new int[1];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int character = cursor.nextChar();
            CharacterSet charSet = CharacterSet.forValue(character);
            iArr[i] = charSet.toChar(charSet.offsetOf(character) - (s2 ^ i));
            i++;
        }
        String fieldName = new String(iArr, 0, i);
        Object obj = null;
        // Any failure in the lookup or the read leaves obj null, which skips the map step later. A
        // non-Map value would instead throw ClassCastException from the cast below.
        try {
            Field declaredField = Class.forName(ownerClassName).getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            obj = declaredField.get(null);
        } catch (Throwable ignored) {
        }
        Map<?, ?> map = (Map<?, ?>) obj;

        int patternSeed = MersenneTwister.nextInt();
        short s4 = (short) ~(patternSeed ^ 0x567e);
        int[] iArr2 = new int[22];
        StringCursor cursor2 = new StringCursor("");
        int i4 = 0;
        while (cursor2.hasNext()) {
            int character = cursor2.nextChar();
            CharacterSet charSet = CharacterSet.forValue(character);
            iArr2[i4] = charSet.toChar(s4 + i4 + charSet.offsetOf(character));
            i4++;
        }
        // Group 1 of this pattern (at most 22 code points) supplies the entry period compared with
        // period below.
        Pattern patternCompile = Pattern.compile(new String(iArr2, 0, i4));

        long highSum = 0L;
        long lowSum = 0L;
        // The first library that passes the name filter gets the full digest check and has its
        // entry count subtracted from adler. Later libraries only XOR their counts in.
        boolean firstLibrary = true;
        for (String libraryPath : libraryNames) {
            // Paths whose stripped last segment differs from the decoded name are skipped entirely
            // and do not clear firstLibrary.
            String entryName = stripEntryName(libraryPath);
            int nameSeed = MersenneTwister.nextInt();
            int nameSeed2 = MersenneTwister.nextInt();
            if (!entryName.equals(ContextLocator.decodeText("", (short) ~(nameSeed ^ 0xaa1),
                    (short) ~(nameSeed2 ^ 0x2cbc)))) {
                continue;
            }
            int typeSeed = RandomSource2.nextInt2();
            String zipFileClassName = KeyTable.decodeTypeName("", (short) (typeSeed ^ 0x417d));
            // entryCount stays 0 if the archive cannot be opened, but the path still counts as
            // processed.
            int entryCount = 0;
            Class<?> zipFileClass = null;
            try {
                zipFileClass = Class.forName(zipFileClassName);
            } catch (Throwable ignored) {
            }
            ZipFile zipFile = null;
            if (zipFileClass != null) {
                int pathSeed = CounterSource.next();
                String pathClassName = KeyTable.decodeClassName("", (short) (pathSeed ^ 0xfb6));
                try {
                    // The constructor takes one argument of the decoded class and is given the
                    // path string. The invocation wrapper is unwrapped so the catch below sees the
                    // real cause, and any failure leaves zipFile null.
                    Constructor<?> constructor = zipFileClass.getConstructor(Class.forName(pathClassName));
                    Object instance;
                    try {
                        constructor.setAccessible(true);
                        instance = constructor.newInstance(libraryPath);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    zipFile = (ZipFile) instance;
                } catch (Throwable ignored) {
                }
            }
            if (zipFile != null) {
                String zipClassName = CipherFactory.decodeString("", (short) (EntropySource.nextInt() ^ 0x73e8),
                        (short) (EntropySource.nextInt() ^ 0x6b9c));
                Throwable failure = null;
                try {
                    Class<?> zipClass = Class.forName(zipClassName);
                    int entriesSeed = RandomSource2.nextInt2();
                    short s10 = (short) (entriesSeed ^ 0x7b67);
                    int[] iArr4 = new int[7];
                    StringCursor cursor3 = new StringCursor("");
                    int i21 = 0;
                    while (cursor3.hasNext()) {
                        int character = cursor3.nextChar();
                        CharacterSet charSet = CharacterSet.forValue(character);
                        short[] keys = KeyTable.keys;
                        short key = keys[i21 % keys.length];
                        int mask = s10 + i21;
                        // The seven-slot buffer is decoded with the cycling KeyTable keys, like
                        // decodeTextA but with the mask s10 + i21.
                        iArr4[i21] = charSet.toChar(charSet.offsetOf(character) - (key ^ mask));
                        i21++;
                    }
                    String entriesName = new String(iArr4, 0, i21);
                    Method entriesMethod = zipClass.getMethod(entriesName);
                    Object entriesResult;
                    try {
                        entriesMethod.setAccessible(true);
                        entriesResult = entriesMethod.invoke(zipFile);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflected method's result is treated as an Enumeration of ZipEntry. A
                    // different type throws ClassCastException, which the outer catch records as
                    // the failure.
                    Enumeration<?> entries = (Enumeration<?>) entriesResult;
                    while (entries.hasMoreElements()) {
                        ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                        short entrySeed = (short) (MersenneTwister.nextInt() ^ 0xffffd4eb);
                        int entrySeed2 = MersenneTwister.nextInt();
                        // The entry class and name getter are looked up again for every entry, so
                        // each lookup advances the random sources once more.
                        String entryClassName = ArchiveScanner.decodeClassName("", entrySeed,
                                (short) ~(entrySeed2 ^ 0xef0));
                        Class<?> entryClass = Class.forName(entryClassName);
                        String nameGetterName = NameDecoder.decode("",
                                (short) (MersenneTwister.nextInt() ^ 0xffffa2f1));
                        Method nameGetter = entryClass.getMethod(nameGetterName);
                        Object nameResult;
                        try {
                            nameGetter.setAccessible(true);
                            nameResult = nameGetter.invoke(zipEntry);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        Matcher matcher = patternCompile.matcher((String) nameResult);
                        // Entries whose names do not match are neither read nor counted.
                        if (!matcher.matches()) {
                            continue;
                        }
                        String strGroup = matcher.group(1);
                        // A missing or empty group gives period 1. Non-numeric digits throw
                        // NumberFormatException, which ends the scan of this archive through the
                        // outer catch.
                        int entryPeriod = strGroup != null && !strGroup.isEmpty() ? Integer.parseInt(strGroup) : 1;
                        // The stream is read in order into these buffers: 8 bytes that are not
                        // used afterwards, then 4 bytes of two seeds, then a 20-byte digest.
                        // Reordering the reads would shift every field.
                        byte[] bArr = new byte[8];
                        byte[] bArr2 = new byte[4];
                        byte[] bArr3 = new byte[20];

                        String streamClassName = CipherStreamLoader.decodeClassName("",
                                (short) (RandomSource.getCachedInt() ^ 0x654c),
                                (short) (RandomSource.getCachedInt() ^ 0x7ffb));
                        // A failed read leaves the buffers zeroed.
                        try {
                            Class<?> streamOwnerClass = Class.forName(streamClassName);
                            int typeSeed1 = RandomSource.getCachedInt();
                            int typeSeed2 = RandomSource.getCachedInt();
                            String zipEntryClassName = TypeNameDecoder.decode("", (short) (typeSeed1 ^ 0x1379),
                                    (short) (typeSeed2 ^ 0x58d6));
                            Class<?>[] parameterTypes = {Class.forName(zipEntryClassName)};
                            Object[] arguments = {zipEntry};
                            int streamSeed = MersenneTwister.nextInt();
                            short s17 = (short) ~(streamSeed ^ 0x45ff);
                            int[] iArr5 = new int[14];
                            StringCursor cursor4 = new StringCursor("");
                            int i27 = 0;
                            while (cursor4.hasNext()) {
                                int character = cursor4.nextChar();
                                CharacterSet charSet = CharacterSet.forValue(character);
                                iArr5[i27] = charSet.toChar(2 * s17 + i27 + charSet.offsetOf(character));
                                i27++;
                            }
                            Method streamMethod = streamOwnerClass.getMethod(new String(iArr5, 0, i27), parameterTypes);
                            Object streamResult;
                            try {
                                streamMethod.setAccessible(true);
                                streamResult = streamMethod.invoke(zipFile, arguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The try-with-resources block closes the entry stream even when a
                            // read fails partway.
                            try (InputStream inputStream = (InputStream) streamResult) {
                                ContextLocator.readFully(inputStream, bArr, 8);
                                ContextLocator.readFully(inputStream, bArr2, 4);
                                ContextLocator.readFully(inputStream, bArr3, 20);
                            }
                        } catch (Throwable ignored) {
                        }
                        // Counted after the read attempt, so a matching entry adds to the count
                        // whether or not its header was read.
                        entryCount++;

                        // Both seeds are little-endian. For example, bytes 0x34,0x12 give sumA =
                        // 0x1234.
                        long sumA = ((bArr2[1] & 0xff) << 8) + (bArr2[0] & 0xff);
                        long sumB = ((bArr2[3] & 0xff) << 8) + (bArr2[2] & 0xff);
                        // Only the entry of the first processed library whose period equals period
                        // gets the 20-byte fold.
                        if (firstLibrary && entryPeriod == period) {
                            // All arithmetic is modulo 65521, the Adler-32 modulus, and crcShifts
                            // must hold at least 20 values.
                            long start = baseOffset - 12L;
                            for (int k = 0; k < 20; k++) {
                                long weight = (start - k) % 65521L;
                                // Adding 65521 before reducing keeps the value non-negative. For
                                // example, crcShifts[k]=10 and byte 200 give 65331. Since Java's %
                                // keeps the dividend's sign, a negative weight is also handled by
                                // the +65521 in the sumB step.
                                long value = (crcShifts[k] + 65521 - (bArr3[k] & 0xff)) % 65521;
                                sumA = (sumA + 65521L + value) % 65521L;
                                sumB = (sumB + 65521L + value * weight % 65521L) % 65521L;
                            }
                            // Each expected 16-bit value is assembled from two helper reads of the
                            // digest buffer, one shifted left by eight bits.
                            long expectedA = (AppThemeUtils.readShortValue(bArr3) << 8)
                                    + ClarityClinicScreenKt.readIntLow(bArr3);
                            long expectedB = (ServiceBindingRunnable.readInt(bArr3) << 8)
                                    + ByteCounter.readLongFromBytes(bArr3);
                            // When the computed sums equal the expected ones, the XOR is zero and
                            // the accumulators stay unchanged. Any difference flips bits in them.
                            highSum ^= sumA ^ expectedA;
                            lowSum ^= expectedB ^ sumB;
                            // Skips the plain XOR below, so the checked entry contributes only its
                            // difference.
                            continue;
                        }
                        // Every other matching entry XORs its raw seeds in. The map values and
                        // salt comparison later have to cancel these seeds out.
                        highSum ^= sumA;
                        lowSum ^= sumB;
                    }
                } catch (Throwable e) {
                    // Any error stops the remaining entries of this archive. Whatever has been
                    // accumulated so far is kept.
                    failure = e;
                }
                // Both branches close the archive through a reflected method. Close errors are
                // dropped when the scan succeeded and are attached as suppressed to the recorded
                // failure otherwise. That failure is not rethrown.
                if (failure == null) {
                    int closeSeed = CounterSource.next();
                    String closeClassName = ClassNameDecoder.decode("", (short) (closeSeed ^ 0x15d9));
                    try {
                        Class<?> closeClass = Class.forName(closeClassName);
                        int methodSeed1 = EntropySource.nextInt();
                        int methodSeed2 = EntropySource.nextInt();
                        String closeName = MethodNameDecoder.decode("", (short) (methodSeed1 ^ 0xfdf),
                                (short) (methodSeed2 ^ 0x6d10));
                        Method closeMethod = closeClass.getMethod(closeName);
                        try {
                            closeMethod.setAccessible(true);
                            closeMethod.invoke(zipFile);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Throwable ignored) {
                    }
                } else {
                    int closeSeed = MersenneTwister.nextInt();
                    String closeClassName = FallbackNameDecoder.decode("", (short) ~(closeSeed ^ 0x6a98));
                    try {
                        Class<?> closeClass = Class.forName(closeClassName);
                        int methodSeed1 = NoiseSource.next();
                        int methodSeed2 = NoiseSource.next();
                        String closeName = CloseMethodDecoder.decode("", (short) ~(methodSeed1 ^ 0x2132),
                                (short) ~(methodSeed2 ^ 0x27fc));
                        Method closeMethod = closeClass.getMethod(closeName);
                        try {
                            closeMethod.setAccessible(true);
                            closeMethod.invoke(zipFile);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    } catch (Throwable closeError) {
                        try {
                            failure.addSuppressed(closeError);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
            if (firstLibrary) {
                // adler starts as the expected number of matching entries in the first library.
                // For example, 3 matching entries bring an adler of 3 to 0, which the final test
                // requires.
                adler -= entryCount;
            } else {
                // Later libraries XOR their counts into both accumulators, so equal counts from
                // two later libraries cancel each other out.
                lowSum ^= entryCount;
                highSum ^= entryCount;
            }
            firstLibrary = false;
        }
        if (map != null) {
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Each value must be an Integer. Its four parts are paired like the salt words and
                // XORed into the accumulators.
                int[] parts = IntSplitter.split((Integer) entry.getValue());
                long partHigh = (parts[2] << 8) + parts[3];
                int partLow = (parts[0] << 8) + parts[1];
                highSum ^= partHigh;
                lowSum ^= (long) partLow;
            }
        }
        // Passing needs both accumulators equal to their salt targets and the first library's
        // entry count equal to the initial adler.
        boolean failed = !(highSum == saltHigh && lowSum == saltLow && adler == 0);

        if (failed) {
            int checkSeed = MersenneTwister.nextInt();
            short s5 = (short) ~(checkSeed ^ 0x1a59);
            int[] iArr4 = new int[25];
            StringCursor cursor3 = new StringCursor("");
            int i17 = 0;
            while (cursor3.hasNext()) {
                int character = cursor3.nextChar();
                CharacterSet charSet = CharacterSet.forValue(character);
                iArr4[i17] = charSet.toChar(charSet.offsetOf(character) - (s5 + i17));
                i17++;
            }
            // A 25-slot decoded class name and a one-code-point method name identify a static
            // no-argument check.
            Class<?> checkClass = Class.forName(new String(iArr4, 0, i17));
            short s6 = (short) (CounterSource.next() ^ 0x5975);
            short s7 = (short) (CounterSource.next() ^ 0x6948);
            int[] iArr5 = new int[1];
            StringCursor cursor4 = new StringCursor("");
            int i18 = 0;
            while (cursor4.hasNext()) {
                int character = cursor4.nextChar();
                CharacterSet charSet = CharacterSet.forValue(character);
                int mask = i18 * s7;
                iArr5[i18] = charSet.toChar(charSet.offsetOf(character) - (s6 ^ mask));
                i18++;
            }
            Method checkMethod = checkClass.getDeclaredMethod(new String(iArr5, 0, i18));
            Object checkResult;
            try {
                checkMethod.setAccessible(true);
                checkResult = checkMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result is unboxed, so a null result throws NullPointerException. A false result
            // registers the factory with the low 16 bits of both accumulators and skips the hook.
            // A true result falls through to the hook.
            if (!(Boolean) checkResult) {
                com.fendaria.sdkutils.kr.MethodNameDecoder.registerHook(new ReflectiveFactory((short) highSum, (short) lowSum));
                return;
            }
        }

        short s5 = (short) (MersenneTwister.nextInt() ^ 0xffffe613);
        int[] iArr4 = new int[25];
        StringCursor cursor3 = new StringCursor("");
        int i16 = 0;
        while (cursor3.hasNext()) {
            int character = cursor3.nextChar();
            CharacterSet charSet = CharacterSet.forValue(character);
            iArr4[i16] = charSet.toChar(charSet.offsetOf(character) - (i16 ^ s5));
            i16++;
        }
        String hookClassName = new String(iArr4, 0, i16);
        // Both the hook class name and its method name are decoded fresh here, whether or not the
        // check above ran.
        String hookMethodName = SdkUtils.decodeMethodName("", (short) (ValueCache.getValue() ^ 0x33e3));
        Class<?> hookClass;
        Method hookMethod = null;
        try {
            hookClass = Class.forName(hookClassName);
            try {
                hookMethod = hookClass.getDeclaredMethod(hookMethodName);
            } catch (NoSuchMethodException e) {
                // falls back to the variant taking a Context
            }
        } catch (Exception e) {
            // A missing hook class ends verification silently, and a missing no-argument method
            // leads to the Context variant below.
            return;
        }
        boolean takesContext = false;
        if (hookMethod == null) {
            String contextClassName = ContextLocator.decodeText("", (short) (MersenneTwister.nextInt() ^ 0xffffabb6),
                    (short) (MersenneTwister.nextInt() ^ 0xfffffd74));
            try {
                // Retries the lookup with a single parameter of the decoded class. If that also
                // fails, the method returns without calling anything.
                hookMethod = hookClass.getDeclaredMethod(hookMethodName, Class.forName(contextClassName));
                takesContext = true;
            } catch (Exception e) {
                return;
            }
        }
        if (!takesContext) {
            try {
                hookMethod.invoke(null);
            } catch (InvocationTargetException e) {
                // Exceptions thrown inside the hook go to ErrorReporter, while reflective access
                // errors are ignored.
                ErrorReporter.report(e.getTargetException());
            } catch (Exception e) {
                // ignored
            }
            return;
        }
        Object[] hookArgs = new Object[1];
        int appSeed = RandomSource.getCachedInt();
        // The class and its static getter are decoded to obtain the Context passed to the hook. A
        // missing class returns silently.
        String appClassName = KeyTable.decodeTypeName("", (short) (appSeed ^ 0x496b));
        Class<?> appClass;
        try {
            appClass = Class.forName(appClassName);
        } catch (Exception e) {
            return;
        }
        int getterSeed = CounterSource.next();
        String contextGetterName = KeyTable.decodeClassName("", (short) (getterSeed ^ 0x584e));
        try {
            Method contextGetter = appClass.getDeclaredMethod(contextGetterName);
            Object context;
            try {
                contextGetter.setAccessible(true);
                context = contextGetter.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast throws ClassCastException for a non-Context value, and the Exception catch
            // below swallows it.
            hookArgs[0] = (Context) context;
            hookMethod.invoke(null, hookArgs);
        } catch (InvocationTargetException e) {
            // Only exceptions raised inside the hook or the getter body are reported. Lookup and
            // cast failures are dropped.
            ErrorReporter.report(e.getTargetException());
        } catch (Exception e) {
            // ignored
        }
    }
}
