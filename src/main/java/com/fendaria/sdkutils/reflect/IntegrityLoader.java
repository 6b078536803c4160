/*
 * Checks archive entries against expected checksum totals and builds encoded payloads for a
 * background worker thread. Almost every class and member name is found at run time by decoding a
 * literal, and the members are called through reflection. run derives several ints from key
 * getters, the worker thread's id and a SecureRandom value, and passes them through reflectively
 * found static methods. It then adds the encoded result to PayloadQueue.payloads, under that
 * list's lock, before starting the ReflectiveInvokeThread. prepare uses unwrapEntryName to pick
 * archive paths, reads two 16-bit sums and a digest from each matching entry, and folds them into
 * XOR totals. It compares those totals with preloaded values, then either reports a mismatch or
 * calls a decoded callback.
 */
package com.fendaria.sdkutils.reflect;

import android.content.Context;

import app.ui.AppThemeUtils;
import app.ui.BloodGlucoseScreensKt;
import app.ui.ByteCounter;
import app.ui.UiHelpersKt;
import app.ui.ClarityClinicScreenKt;
import app.ui.ServiceBindingRunnable;
import app.ui.GlucoseScreenActions;
import app.ui.UiHelpersKt2;
import app.ui.AllowNotificationsScreenKt;
import app.ui.ComposeHelpers2;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class IntegrityLoader {
    public static Map<ByteArrayKey, Integer> entryCounts;
    /**
     * Holds the zero-length array that emptyByteArray builds when the class is initialized;
     * because the field is public and static, every reader shares this one instance.
     */
    public static byte[] emptyBytes = emptyByteArray();

    /**
     * Returns a new zero-length array on each call, unlike emptyBytes, which is created once.
     */
    public static byte[] emptyByteArray() {
        return new byte[]{};
    }

    /**
     * Builds two short keys, one from XorKey and one from MixKey, each combined with a constant
     * through XOR-style bit identities, and passes them to NameDecoder.decode with the encoded
     * literal. MixKey.get() is read twice, and the second read enters the second key.
     */
    public static String buildTag() {
        int mix = XorKey.get() ^ 0x1e224646;
        int mixKey = MixKey.get();
        return NameDecoder.decode("",
                (short) ((~mixKey | 0xffff91a2) & (mixKey | 0x6e5d)), (short) (mix ^ MixKey.get()));
    }

    // Takes the last segment after the decoded separator and trims it when it starts with the decoded prefix
    public static String unwrapEntryName(String raw) {
        int offsetKey = OffsetKey.get();
        // (~x | c) & (x | ~c) equals x ^ ~c, and ~x & c | ~c & x equals x ^ c. Every key in this
        // class is a getter's value combined with a constant in one of these forms and then cut to
        // 16 bits.
        short sepKey = (short) ((~offsetKey | 0x56d5) & (offsetKey | 0xffffa92a));
        // The output buffer holds one code point, so the decoded separator can be at most one
        // character long.
        int[] sepChars = new int[1];
        CharCursor sepCursor = new CharCursor("");
        int sepLength = 0;
        // Each pass turns one encoded code point into a decoded one: CharCodec.forChar picks the
        // codec for that character, toValue maps it to a number, and fromValue maps the result
        // back.
        while (sepCursor.hasNext()) {
            int ch = sepCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] shifts = CharTable.shifts;
            short shift = shifts[sepLength % shifts.length];
            int addend = sepKey;
            int sum = addend;
            // Adds addend to sum without the + operator: the XOR keeps the bits that do not carry,
            // and the shifted AND carries the rest until no carry remains. Because sum starts
            // equal to addend, the result is twice sepKey; for sepKey 3 it is 6.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (addend & sum) << 1;
                sum = partial;
            }
            int index = sepLength;
            // The same carry-add, now adding the position, so sum becomes 2 * sepKey + sepLength;
            // at position 2 with sepKey 3 that is 8.
            while (index != 0) {
                int partial = sum ^ index;
                index = (index & sum) << 1;
                sum = partial;
            }
            // The per-position shift comes from CharTable.shifts, cycled by taking the index
            // modulo the table length. It is XORed in before the encoded value is added back, so
            // each character is value + (shift ^ (2 * key + index)).
            int decoded = shift ^ sum;
            while (value != 0) {
                int partial = decoded ^ value;
                value = (value & decoded) << 1;
                decoded = partial;
            }
            sepChars[sepLength] = codec.fromValue(decoded);
            sepLength++;
        }
        // String.split reads its argument as a regular expression and drops trailing empty
        // strings, so a path ending with the separator still yields its last non-empty segment.
        // raw needs at least one non-separator character for parts to have an element to index.
        String[] parts = raw.split(new String(sepChars, 0, sepLength));
        String last = parts[parts.length - 1];
        int salt = SaltKey.get();
        // prefixBase and prefixStep each come from their own SaltKey.get() read, combined with a
        // different constant.
        short prefixBase = (short) (~salt & 0x2d41 | ~0x2d41 & salt);
        int salt2 = SaltKey.get();
        short prefixStep = (short) ((~salt2 | 0xffffac09) & (salt2 | 0x53f6));
        // The buffer allows at most six decoded prefix characters.
        int[] prefixChars = new int[6];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] shifts = CharTable.shifts;
            short shift = shifts[prefixLength % shifts.length];
            // The offset for position i is i * prefixStep + prefixBase, summed by the carry loop.
            // The expression ~shift & sum | ~sum & shift is shift ^ sum, so each character is the
            // encoded value minus (shift ^ offset). With step 2, base 5 and i equal to 3, the
            // offset is 11.
            int sum = prefixLength * prefixStep;
            int addend = prefixBase;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            prefixChars[prefixLength] = codec.fromValue(value - (~shift & sum | ~sum & shift));
            // Adds one to prefixLength through the carry loop, so the write index advances like
            // prefixLength++.
            int carry = 1;
            while (carry != 0) {
                int partial = prefixLength ^ carry;
                carry = (prefixLength & carry) << 1;
                prefixLength = partial;
            }
        }
        // Only segments that start with the decoded prefix are cut; any other segment is returned
        // as split.
        if (last.startsWith(new String(prefixChars, 0, prefixLength))) {
            // The cut form ends four characters before the end and starts at SeedKey.get() ^
            // 0x0a573bd2. That start must be no greater than the length minus four, or substring
            // throws StringIndexOutOfBoundsException.
            int end = last.length() - 4;
            int seed = SeedKey.get();
            last = last.substring(~seed & 0xa573bd2 | 0xf5a8c42d & seed, end);
        }
        return last;
    }

    /**
     * Each code point decodes as value + 2 * key + index, with the key taken from SeedKey and a
     * constant. The one-slot buffer limits the result to a single character. For key 4 at index 0,
     * a value of 100 becomes 108.
     */
    public static String decodeName() {
        int seed = SeedKey.get();
        short key = (short) ((~seed | 0xffffd73d) & (seed | 0x28c2));
        int[] chars = new int[1];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars[length] = codec.fromValue(key + key + length + codec.toValue(ch));
            length++;
        }
        return new String(chars, 0, length);
    }

    // Builds the payload for a new worker thread, queues it and starts the thread
    public static void run() throws Throwable {
        // BuildTag.value is read first. When it is empty, control runs the block that decodes a
        // pattern and a replacement, then hands the tag to ReadHelper.publish.
        String tag = BuildTag.value;
        boolean empty = tag.isEmpty();
        // Declared here but used only as the write index of the id method name loop inside the
        // synchronized block below; nothing else changes it, so it is still zero when that loop
        // starts.
        int nameLength = 0;
        if (empty) {
            int mixed = MixKey.get() ^ 0x6c2c2f79;
            int xorA = XorKey.get();
            int xorB = XorKey.get();
            String regex = ReadHelper.decode("",
                    (short) (~xorA & 0x26c9 | ~0x26c9 & xorA), (short) (mixed & ~xorB | ~mixed & xorB));
            int salt = SaltKey.get();
            int masked = (~salt | 0xdaf31aa0) & (0x250ce55f | salt);
            int mask = MaskKey.get();
            short key = (short) (masked & ~mask | ~masked & mask);
            int[] chars = new int[10];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int value = codec.toValue(ch);
                // The carry loop adds key to 2 * key, giving 3 * key. (sum & length) + (sum |
                // length) equals sum + length, so each character is value minus (3 * key + index);
                // for key 2 at index 1 that subtracts 7.
                int sum = key + key;
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                chars[length] = codec.fromValue(value - ((sum & length) + (sum | length)));
                // (length | 1) + (length & 1) equals length + 1 for any int: for 4 it is 5 + 0,
                // and for 5 it is 5 + 1.
                length = (length | 1) + (length & 1);
            }
            tag.replaceAll(regex, new String(chars, 0, length));
            ReadHelper.publish(tag);
        }
        // PayloadQueue.validate runs before any reflective lookup below. BuildValue.value is
        // cleared only when TextChecks.checkText accepts ConfigValue.value.
        PayloadQueue.validate();
        if (TextChecks.checkText(ConfigValue.value)) {
            BuildValue.value = "";
        }
        int seed = SeedKey.get();
        // The first lookup resolves a class by a decoded name and calls one of its static
        // no-argument methods. The String result goes into the queued payload and is also passed
        // to the worker thread's constructor.
        Class<?> firstClass = Class.forName(CharTable.decodeClassName("",
                (short) ((~seed & 0xa572f0f | 0xf5a8d0f0 & seed) ^ XorKey.get())));
        int firstMix = MixKey.get() ^ 0x93d3daf2;
        int firstMask = MaskKey.get();
        short firstStep = (short) ((~firstMask | 0x2b8d) & (firstMask | 0xffffd472));
        int firstMask2 = MaskKey.get();
        short firstOffset = (short) ((~firstMix | ~firstMask2) & (firstMask2 | firstMix));
        int[] firstNameChars = new int[1];
        CharCursor firstCursor = new CharCursor("");
        int firstNameLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // sum is firstStep + index by the AND/OR identity, and adding the encoded value and
            // firstOffset gives each method name character.
            int sum = (firstStep & firstNameLength) + (firstStep | firstNameLength);
            firstNameChars[firstNameLength] = codec.fromValue((sum & value) + (value | sum) + firstOffset);
            firstNameLength = (firstNameLength | 1) + (firstNameLength & 1);
        }
        Method firstMethod = firstClass.getDeclaredMethod(new String(firstNameChars, 0, firstNameLength), null);
        Object firstResult;
        try {
            // setAccessible lets private declared methods be called. An InvocationTargetException
            // is unwrapped so that the caller of run sees the exception the target method threw,
            // not the reflection wrapper. Most reflective calls below repeat this pattern.
            firstMethod.setAccessible(true);
            firstResult = firstMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The cast throws ClassCastException if the method returns anything other than a String or
        // null.
        String firstValue = (String) firstResult;
        Metrics.record(0.0F);
        short secondKey = (short) (XorKey.get() ^ 0x503d);
        int[] secondClassChars = new int[25];
        CharCursor secondCursor = new CharCursor("");
        int secondClassLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] shifts = CharTable.shifts;
            // Each character is value minus (shift ^ (secondKey + index)). In Java + binds tighter
            // than ^, so the sum is formed before the XOR.
            secondClassChars[secondClassLength] = codec.fromValue(value
                    - (shifts[secondClassLength % shifts.length] ^ (secondKey & secondClassLength) + (secondKey | secondClassLength)));
            secondClassLength++;
        }
        Class<?> secondClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
        short secondNameKey = (short) (SaltKey.get() ^ 0x2e0);
        int secondSalt = SaltKey.get();
        // The second method is also static and takes no arguments; its String result follows
        // firstValue in the payload and is the thread's third constructor argument.
        Method secondMethod = secondClass.getDeclaredMethod(ArchiveScanner.decode("", secondNameKey, (short) (~secondSalt & 0x14bb | ~0x14bb & secondSalt)),
                null);
        Object secondResult;
        try {
            secondMethod.setAccessible(true);
            secondResult = secondMethod.invoke(null, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String secondValue = (String) secondResult;
        // BuildTag.value is read again rather than reusing tag, and HashHolder.hash is updated
        // only when the value is non-null, so a null value leaves the previous hash in place.
        String currentTag = BuildTag.value;
        if (currentTag != null) {
            HashHolder.hash = currentTag.hashCode();
        }
        // nextInt(Integer.MAX_VALUE) returns a value from 0 to Integer.MAX_VALUE - 1. The same
        // number is passed to the thread and folded into seedMix, so the thread and the payload
        // both depend on it.
        int nextInt = new SecureRandom().nextInt(Integer.MAX_VALUE);
        // The thread is created here so its id can feed the payload; it is not started until the
        // payload is in the queue.
        Thread thread = new ReflectiveInvokeThread(nextInt, firstValue, secondValue);
        long id = thread.getId();
        // seedMix is ((nextInt ^ 0x01e6af4a) << 7) ^ 0x41, because shift binds tighter than XOR;
        // the top seven bits of the XOR result fall off in the shift.
        int seedMix = (~nextInt & 0x1e6af4a | 0xfe1950b5 & nextInt) << 7 ^ 0x41;
        int hexSalt = SaltKey.get();
        // -1L - x equals ~x, so the left side is ~(0xff...00 | ~id), which keeps only the low byte
        // of the thread id; for id 0x1234 it is 0x34. That byte is XORed with an int parsed from
        // decoded hexadecimal text. parseInt throws NumberFormatException if that text is not
        // hexadecimal.
        int threadBits = (int) (-1L - (0xffffffffffffff00L | -1L - id))
                ^ Integer.parseInt(Reporter.decode("", (short) ((~hexSalt | 0xffffac6d) & (hexSalt | 0x5392))), 16);
        int shiftSalt = SaltKey.get();
        short shiftBase = (short) ((~shiftSalt | 0xffffc9a0) & (shiftSalt | 0x365f));
        int shiftSalt2 = SaltKey.get();
        short shiftStep = (short) ((~shiftSalt2 | 0xffff84f7) & (shiftSalt2 | 0x7b08));
        int[] shiftChars = new int[3];
        CharCursor shiftCursor = new CharCursor("");
        int shiftLength = 0;
        while (shiftCursor.hasNext()) {
            int ch = shiftCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // offset is index * shiftStep XORed with shiftBase, because multiplication binds
            // tighter than XOR. (offset & value) + (offset | value) is offset + value.
            int offset = shiftLength * shiftStep ^ shiftBase;
            shiftChars[shiftLength] = codec.fromValue((offset & value) + (offset | value));
            shiftLength = (shiftLength & 1) + (shiftLength | 1);
        }
        Object[] mixArgs = new Object[1];
        // The decoded text is parsed in base 16, and the three-slot buffer limits it to three
        // digits.
        int shiftAmount = Integer.parseInt(new String(shiftChars, 0, shiftLength), 16);
        // The mask and its complement make the shift distance shiftAmount + 0xfffffd76, that is
        // shiftAmount - 650. Java uses only the low five bits of an int shift distance, so only
        // (shiftAmount - 650) & 31 takes effect.
        int shiftedBits = threadBits << (shiftAmount & ~0x289) + (shiftAmount | 0xfffffd76);
        int quadrupledBits = threadBits << 2;
        short mixClassKey = (short) (ShiftKey.get() ^ 0x21ce);
        int mixShift = ShiftKey.get();
        // The mix class name is decoded from ShiftKey, read twice, once for each of the two keys.
        Class<?> mixClass = Class.forName(NameDecoder.decode("", mixClassKey,
                (short) ((~mixShift | 0xfffff27b) & (mixShift | 0xd84))));
        Class[] mixTypes = {int.class};
        // The argument is threadBits + (shiftedBits + threadBits) * (4 * threadBits + threadBits),
        // with each addition written as AND plus OR, and int arithmetic wraps on overflow. For
        // threadBits 1 and a shift distance of 1, it is 1 + 3 * 5 = 16.
        mixArgs[0] = threadBits + ((shiftedBits & threadBits) + (shiftedBits | threadBits))
                * ((quadrupledBits & threadBits) + (quadrupledBits | threadBits));
        int mixNameShift = ShiftKey.get();
        short mixNameKey = (short) (~mixNameShift & 0x1e29 | ~0x1e29 & mixNameShift);
        int[] mixNameChars = new int[1];
        CharCursor mixCursor = new CharCursor("");
        int mixNameLength = 0;
        while (mixCursor.hasNext()) {
            int ch = mixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int doubled = mixNameKey + mixNameKey;
            // Each name character is value + 2 * mixNameKey + index.
            mixNameChars[mixNameLength] = codec.fromValue((doubled & mixNameLength) + (doubled | mixNameLength) + value);
            mixNameLength = (mixNameLength | 1) + (mixNameLength & 1);
        }
        Method mixMethod = mixClass.getDeclaredMethod(new String(mixNameChars, 0, mixNameLength), mixTypes);
        Object mixResult;
        try {
            mixMethod.setAccessible(true);
            mixResult = mixMethod.invoke(null, mixArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The static mix method must return an Integer; unboxing a null result throws
        // NullPointerException.
        int mixValue = (Integer) mixResult;
        // (~a | ~b) & (b | a) is a ^ b, so mixedSeed is the mix result XORed with seedMix.
        int mixedSeed = (~mixValue | ~seedMix) & (seedMix | mixValue);
        // Only the low four bits of the thread id are kept, which gives a shift distance of 0 to
        // 15 for the final argument.
        byte idNibble = (byte) (int) (0xfL & id);
        int seed2 = SeedKey.get();
        short addKey = (short) (~seed2 & 0x7200 | ~0x7200 & seed2);
        int[] addChars = new int[2];
        CharCursor addCursor = new CharCursor("");
        int addLength = 0;
        while (addCursor.hasNext()) {
            int ch = addCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] shifts = CharTable.shifts;
            short shift = shifts[addLength % shifts.length];
            int doubled = addKey + addKey;
            int offset = (doubled & addLength) + (doubled | addLength);
            // (~shift | ~offset) & (shift | offset) is shift ^ offset, with offset = 2 * addKey +
            // index. The two-slot buffer limits the hexadecimal text to two digits.
            addChars[addLength] = codec.fromValue(((~shift | ~offset) & (shift | offset)) + value);
            addLength = (addLength | 1) + (addLength & 1);
        }
        int addend = Integer.parseInt(new String(addChars, 0, addLength), 16);
        // The carry loop adds 20 to the parsed value, so a parsed 0x0a becomes 30.
        int carry = 20;
        while (carry != 0) {
            int partial = addend ^ carry;
            carry = (addend & carry) << 1;
            addend = partial;
        }
        Object[] finalArgs = new Object[1];
        int finalSeedA = SeedKey.get();
        int finalSeedB = SeedKey.get();
        Class<?> finalClass = Class.forName(ClassNameDecoder.decode("",
                (short) (~finalSeedA & 0x6a84 | ~0x6a84 & finalSeedA), (short) ((~finalSeedB | 0xffff830a) & (finalSeedB | 0x7cf5))));
        Class[] finalTypes = {int.class};
        // << binds tighter than ^, so the argument is mixedSeed ^ (addend << idNibble); with
        // addend 30 and a nibble of 2, the shifted part is 120.
        finalArgs[0] = mixedSeed ^ addend << idNibble;
        int finalMask = MaskKey.get();
        short finalKey = (short) ((~finalMask | 0x3790) & (finalMask | 0xffffc86f));
        int[] finalNameChars = new int[1];
        CharCursor finalCursor = new CharCursor("");
        int finalNameLength = 0;
        while (finalCursor.hasNext()) {
            int ch = finalCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int step = finalKey;
            int sum = step;
            while (step != 0) {
                int partial = sum ^ step;
                step = (step & sum) << 1;
                sum = partial;
            }
            // The carry loop doubles finalKey and the AND/OR sum adds finalKey once more, so each
            // character is value + 3 * finalKey + index.
            finalNameChars[finalNameLength] = codec.fromValue((sum & finalKey) + (sum | finalKey) + finalNameLength + value);
            int increment = 1;
            while (increment != 0) {
                int partial = finalNameLength ^ increment;
                increment = (finalNameLength & increment) << 1;
                finalNameLength = partial;
            }
        }
        // Like the mix method, the final method is static and takes one int; its Integer result
        // leads the payload text.
        Method finalMethod = finalClass.getDeclaredMethod(new String(finalNameChars, 0, finalNameLength), finalTypes);
        Object finalResult;
        try {
            finalMethod.setAccessible(true);
            finalResult = finalMethod.invoke(null, finalArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int finalValue = (Integer) finalResult;
        // The payload is built and queued while holding the lock on PayloadQueue.payloads, so
        // other code that locks the same list sees either none of this entry or all of it.
        synchronized (PayloadQueue.payloads) {
            long threadId = thread.getId();
            String separator = SymbolDecoder.decode("", (short) (PadKey.get() ^ 0x304a), (short) (PadKey.get() ^ 0x3e15));
            // The payload text is finalValue, the id method result, firstValue and secondValue,
            // each followed by the decoded separator, and then the clock value. For values 7, 9, a
            // and b, clock 0 and separator s, it reads 7s9sasbs0.
            String head = finalValue + separator;
            StringBuilder builder = new StringBuilder().append(head);
            // The cast keeps the low 32 bits of the long thread id.
            int threadIdBits = (int) threadId;
            short idClassKey = (short) (XorKey.get() ^ 0x534);
            int[] idClassChars = new int[25];
            CharCursor idClassCursor = new CharCursor("");
            int idClassLength = 0;
            while (idClassCursor.hasNext()) {
                int ch = idClassCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each class name character is value minus (idClassKey + index); the buffer allows
                // 25 characters.
                idClassChars[idClassLength] = codec.fromValue(codec.toValue(ch) - (idClassKey + idClassLength));
                idClassLength++;
            }
            Class<?> idClass = Class.forName(new String(idClassChars, 0, idClassLength));
            Class[] idTypes = {int.class};
            Object[] idArgs = {threadIdBits};
            int offsetA = OffsetKey.get();
            short idNameBase = (short) ((~offsetA | 0x6fe3) & (offsetA | 0xffff901c));
            int offsetB = OffsetKey.get();
            short idNameStep = (short) ((~offsetB | 0x2a7e) & (offsetB | 0xffffd581));
            int[] idNameChars = new int[1];
            CharCursor idNameCursor = new CharCursor("");
            while (idNameCursor.hasNext()) {
                int ch = idNameCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Writes through nameLength, declared at the top of run; the offset for each
                // position is index * idNameStep ^ idNameBase.
                idNameChars[nameLength] = codec.fromValue(codec.toValue(ch) - (nameLength * idNameStep ^ idNameBase));
                int increment = 1;
                while (increment != 0) {
                    int partial = nameLength ^ increment;
                    increment = (increment & nameLength) << 1;
                    nameLength = partial;
                }
            }
            Method idMethod = idClass.getDeclaredMethod(new String(idNameChars, 0, nameLength), idTypes);
            Object idResult;
            try {
                idMethod.setAccessible(true);
                idResult = idMethod.invoke(null, idArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // intValue unboxes the id method's Integer result, so that method must not return
            // null.
            String withId = builder.append(((Integer) idResult).intValue()).append(separator).toString() + firstValue + separator;
            String withSecond = withId + secondValue + separator;
            StringBuilder payloadBuilder = new StringBuilder().append(withSecond);
            long clockValue = 0L;
            // Stays 0 when the lookup fails
            try {
                // The clock class and its public static method are looked up again on each run.
                // Unboxing a null result throws NullPointerException, which the empty catch also
                // absorbs.
                clockValue = (Long) Class.forName(TextChecks.decode("", (short) (ShiftKey.get() ^ 0x1247)))
                        .getMethod(MemberDecoder.decodeSingle("",
                        (short) (OffsetKey.get() ^ 0xffffe88d)), null).invoke(null, null);
            } catch (Exception e) {}
            // The text passes through PayloadQueue.encode before it is added, so the queue holds
            // the encoded bytes rather than the string.
            byte[] payload = PayloadQueue.encode(payloadBuilder.append(clockValue).toString());
            PayloadQueue.payloads.add(payload);
            // The thread starts after the add. Thread.start orders earlier writes before the new
            // thread's actions, so the payload is already in the list when the thread begins.
            thread.start();
            // Returning from inside the synchronized block releases the lock as run exits.
            return;
        }
    }

    // Checksums the matching archive entries and compares the totals with the expected values
    public static void prepare() throws Throwable {
        // When ArchiveScanner.shouldSkip returns true, no archive is read, nothing is reported and
        // no callback runs.
        if (ArchiveScanner.shouldSkip()) {
            return;
        }
        // All inputs load before any archive is opened: the paths to scan, the expected codes, and
        // a lookup table of at least 20 entries for the digest loop. Also loaded are the channel
        // that selects the digest path, the entry count the first archive must reach, and the
        // length used for the weights.
        List<String> archivePaths = PackageInfoReader.getLibraryNames();
        int[] expectedCodes = AllowNotificationsScreenKt.loadCodes();
        int[] lookupTable = UiHelpersKt2.buildLookupTable();
        int expectedChannel = UiHelpersKt.readCount();
        int pendingCount = ComposeHelpers2.computeCheckValue();
        long archiveLength = BloodGlucoseScreensKt.readLong();
        int codeSalt = SaltKey.get();
        // The code at index SaltKey ^ 0xdaf367f4 supplies the high byte and the code at index
        // OffsetKey ^ 0x262c8a84 the low byte. Both indices must lie inside expectedCodes, or the
        // read throws ArrayIndexOutOfBoundsException.
        int expectedHigh = expectedCodes[~codeSalt & 0xdaf367f4 | 0x250c980b & codeSalt] << 8;
        int expectedLow = expectedCodes[OffsetKey.get() ^ 0x262c8a84];
        // (high & low) + (high | low) is high + low, so codes 0x12 and 0x34 give 0x1234.
        long expectedAdler = (expectedHigh & expectedLow) + (expectedHigh | expectedLow);
        // Declared ahead of the class name loop because it serves as that loop's write index.
        int classNameLength = 0;
        // expectedEntropy is built the same way from the first two codes.
        long expectedEntropy = (expectedCodes[0] << 8) + expectedCodes[1];
        int classSeed = SeedKey.get();
        short classKey = (short) ((~classSeed | 0xffffaa55) & (classSeed | 0x55aa));
        int[] classChars = new int[25];
        CharCursor classCursor = new CharCursor("");
        while (classCursor.hasNext()) {
            int ch = classCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int doubled = classKey + classKey;
            int tripled = (doubled & classKey) + (doubled | classKey);
            // The key is tripled with the AND/OR identity, then the index is added and the carry
            // loop adds the encoded value, so each class name character is value + 3 * classKey +
            // index.
            int sum = (tripled & classNameLength) + (tripled | classNameLength);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            classChars[classNameLength] = codec.fromValue(sum);
            classNameLength++;
        }
        String className = new String(classChars, 0, classNameLength);
        int padValue = PadKey.get();
        int padMixed = ~padValue & 0xa164620d | 0x5e9b9df2 & padValue;
        int fieldMix = MixKey.get();
        short fieldBase = (short) ((~fieldMix | 0xffffb312) & (fieldMix | 0x4ced));
        int fieldMix2 = MixKey.get();
        // fieldOffset mixes a PadKey value with a second MixKey read, while fieldBase uses the
        // first MixKey read.
        short fieldOffset = (short) (padMixed & ~fieldMix2 | ~padMixed & fieldMix2);
        int[] fieldChars = new int[1];
        CharCursor fieldCursor = new CharCursor("");
        int fieldNameLength = 0;
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each field name character is value minus (fieldBase + index) minus fieldOffset.
            fieldChars[fieldNameLength] = codec.fromValue(codec.toValue(ch) - (fieldBase + fieldNameLength) - fieldOffset);
            fieldNameLength = (fieldNameLength & 1) + (fieldNameLength | 1);
        }
        String fieldName = new String(fieldChars, 0, fieldNameLength);
        Object fieldValue = null;
        // Any failure in finding or reading the static field, including a missing class or field,
        // leaves fieldValue null, and the extra entries loop below is then skipped.
        try {
            Field declaredField = Class.forName(className).getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            fieldValue = declaredField.get(null);
        } catch (Throwable e) {}
        // A field value that is not a Map makes this cast throw ClassCastException out of prepare.
        Map extraEntries = (Map) fieldValue;
        // The pattern must match a whole entry name. Its first group, when present and non-empty,
        // gives the entry's channel number.
        Pattern entryPattern = Pattern.compile(CharTable.decodeRegex("",
                (short) (ShiftKey.get() ^ 0x3b16)));
        // Both totals are combined by XOR, so the order of archives and entries does not matter,
        // and any value folded in twice cancels out.
        long adlerTotal = 0L;
        long entropyTotal = 0L;
        // Starts at 1 and is cleared after the first archive that passes the name test, so only
        // that archive can take the digest path and reduce pendingCount.
        int firstArchive = 1;
        for (String archivePath : archivePaths) {
            // Each path is reduced with unwrapEntryName and kept only if the result equals the
            // decoded name; skipped paths leave firstArchive unchanged.
            String entryName = unwrapEntryName(archivePath);
            short suffixKey = (short) (SaltKey.get() ^ 0x6b5e);
            int suffixSalt = SaltKey.get();
            if (!entryName.equals(MemberDecoder.decode("", suffixKey, (short) (~suffixSalt & 0x6775 | ~0x6775 & suffixSalt)))) {
                continue;
            }
            String zipClassName = TextChecks.decode("", (short) (MaskKey.get() ^ 0xffffdae3));
            int entryCount;
            // The labelled blocks stand in for try and finally. Leaving openFailed means the
            // archive never opened, a break to readFailed leads to the close after an error, and
            // leaving archiveDone goes to the count update.
            archiveDone: {
                openFailed: {
                    Class zipClass;
                    Throwable openError;
                    try {
                        zipClass = Class.forName(zipClassName);
                    } catch (Throwable e) {
                        openError = e;
                        break openFailed;
                    }
                    int paramSalt = SaltKey.get();
                    String paramClassName = MemberDecoder.decodeSingle("",
                            (short) ((~paramSalt | 0xfffff571) & (paramSalt | 0xa8e)));
                    ZipFile file;
                    try {
                        Class[] paramTypes = {Class.forName(paramClassName)};
                        Object[] ctorArgs = {archivePath};
                        // The archive is opened through a public constructor that takes one
                        // argument of the decoded class, given the full path. A constructor
                        // failure is unwrapped and, like a failed class lookup, counts as an open
                        // failure.
                        Constructor constructor = zipClass.getConstructor(paramTypes);
                        Object created;
                        try {
                            constructor.setAccessible(true);
                            created = constructor.newInstance(ctorArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        file = (ZipFile) created;
                    } catch (Throwable e) {
                        openError = e;
                        break openFailed;
                    }
                    ZipFile zipFile = file;
                    int listMask = MaskKey.get();
                    short listBase = (short) ((~listMask | 0x7af0) & (listMask | 0xffff850f));
                    int listMask2 = MaskKey.get();
                    short listOffset = (short) ((~listMask2 | 0x3ab) & (listMask2 | 0xfffffc54));
                    int[] listClassChars = new int[21];
                    CharCursor listCursor = new CharCursor("");
                    int listClassLength = 0;
                    while (listCursor.hasNext()) {
                        int ch = listCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toValue(ch);
                        int sum = (listBase & listClassLength) + (listBase | listClassLength);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        // Each listing class character is value + listBase + index - listOffset,
                        // with the two additions done by the AND/OR identity and the carry loop.
                        listClassChars[listClassLength] = codec.fromValue(sum - listOffset);
                        listClassLength++;
                    }
                    String listClassName = new String(listClassChars, 0, listClassLength);
                    closeHandled: {
                        Throwable readError;
                        Throwable closeError;
                        readFailed: {
                            entriesFailed: {
                                listFailed: {
                                    Class listClass;
                                    try {
                                        listClass = Class.forName(listClassName);
                                    } catch (Throwable e) {
                                        readError = e;
                                        break listFailed;
                                    }
                                    // The listing method is looked up with getMethod, so it must
                                    // be public, and it is called on the open archive to get an
                                    // Enumeration of entries. entryCount is set to zero only once
                                    // that call succeeds.
                                    String listMethodName = CharTable.decodeMethodName("", (short) (ShiftKey.get() ^ 0x6613));
                                    Enumeration enumeration;
                                    listed: {
                                        InvocationTargetException invokeError;
                                        invokeFailed: {
                                            try {
                                                Method method = listClass.getMethod(listMethodName, null);
                                                Object result;
                                                try {
                                                    method.setAccessible(true);
                                                    result = method.invoke(zipFile, null);
                                                } catch (InvocationTargetException e) {
                                                    invokeError = e;
                                                    break invokeFailed;
                                                }
                                                enumeration = (Enumeration) result;
                                                entryCount = 0;
                                                break listed;
                                            } catch (Throwable e) {
                                                readError = e;
                                                break listFailed;
                                            }
                                        }
                                        try {
                                            // Rethrowing the wrapped cause and catching it at once
                                            // stores the listing method's own exception in
                                            // readError. That leads to the zero count and the
                                            // close after an error.
                                            throw invokeError.getCause();
                                        } catch (Throwable e) {
                                            readError = e;
                                            break entriesFailed;
                                        }
                                    }
                                    // Entries are read one at a time. Running out of entries
                                    // leaves the loop for the normal close, while an error from
                                    // the enumeration goes to the close after an error with the
                                    // count reached so far.
                                    while (true) {
                                        nextFailed: {
                                            ZipEntry entry;
                                            try {
                                                if (!enumeration.hasMoreElements()) {
                                                    break;
                                                }
                                                entry = (ZipEntry) enumeration.nextElement();
                                            } catch (Throwable e) {
                                                readError = e;
                                                break nextFailed;
                                            }
                                            int entrySeed = SeedKey.get();
                                            String entryClassName = CharTable.decodeClassName("",
                                                    (short) (~0x6f53 & entrySeed | ~entrySeed & 0x6f53));
                                            Class entryClass;
                                            try {
                                                entryClass = Class.forName(entryClassName);
                                            } catch (Throwable e) {
                                                readError = e;
                                                break readFailed;
                                            }
                                            int nameMask = MaskKey.get();
                                            short nameBase = (short) ((~nameMask | 0x49bd) & (nameMask | 0xffffb642));
                                            int nameMask2 = MaskKey.get();
                                            short nameOffset = (short) (0x20f & nameMask2 | ~nameMask2 & ~0x20f);
                                            int[] nameChars = new int[7];
                                            CharCursor nameCursor = new CharCursor("");
                                            int nameLength = 0;
                                            while (nameCursor.hasNext()) {
                                                int ch = nameCursor.next();
                                                CharCodec codec = CharCodec.forChar(ch);
                                                int value = codec.toValue(ch);
                                                int index = nameLength;
                                                int sum = nameBase;
                                                while (index != 0) {
                                                    int partial = sum ^ index;
                                                    index = (sum & index) << 1;
                                                    sum = partial;
                                                }
                                                while (value != 0) {
                                                    int partial = sum ^ value;
                                                    value = (sum & value) << 1;
                                                    sum = partial;
                                                }
                                                // Each entry method name character is nameBase +
                                                // index + value + nameOffset, with every addition
                                                // done by a carry loop or the AND/OR identity; the
                                                // buffer allows seven characters.
                                                nameChars[nameLength] = codec.fromValue((sum & nameOffset) + (sum | nameOffset));
                                                nameLength = (nameLength | 1) + (nameLength & 1);
                                            }
                                            String entryMethodName = new String(nameChars, 0, nameLength);
                                            entryFailed: {
                                                int channel;
                                                byte[] header;
                                                byte[] sums;
                                                byte[] digest;
                                                matched: {
                                                    InvocationTargetException invokeError;
                                                    nameFailed: {
                                                        try {
                                                            Method method = entryClass.getMethod(entryMethodName, null);
                                                            Object result;
                                                            try {
                                                                method.setAccessible(true);
                                                                result = method.invoke(entry, null);
                                                            } catch (InvocationTargetException e) {
                                                                invokeError = e;
                                                                break nameFailed;
                                                            }
                                                            // The entry method's result is treated as a String.
                                                            // An entry whose name does not match the whole
                                                            // pattern is skipped without being read or counted.
                                                            Matcher matcher = entryPattern.matcher((String) result);
                                                            if (matcher.matches()) {
                                                                String group = matcher.group(1);
                                                                // A missing or empty first group gives channel 1. A
                                                                // group that is not a decimal int makes parseInt
                                                                // throw, which ends this archive's scan through the
                                                                // close after an error.
                                                                channel = group != null && !group.isEmpty()
                                                                        ? Integer.parseInt(group) : 1;
                                                                // New zeroed buffers are made for each matching
                                                                // entry: 8 leading bytes, 4 bytes holding two 16-bit
                                                                // sums and 20 digest bytes, read in that order from
                                                                // the start of the entry stream.
                                                                header = new byte[8];
                                                                sums = new byte[4];
                                                                digest = new byte[20];
                                                                break matched;
                                                            }
                                                            continue;
                                                        } catch (Throwable e) {
                                                            readError = e;
                                                            break entryFailed;
                                                        }
                                                    }
                                                    try {
                                                        throw invokeError.getCause();
                                                    } catch (Throwable e) {
                                                        readError = e;
                                                        break entryFailed;
                                                    }
                                                }
                                                int streamXor = XorKey.get();
                                                String streamClassName = ClassNameDecoder.decodeSingle("",
                                                        (short) ((streamXor | 0x752e) & (~streamXor | 0xffff8ad1)));
                                                // A failure in opening or reading the stream is
                                                // stored in streamError and not rethrown, so the
                                                // entry is still counted and its sums come from
                                                // whatever the buffers held when the failure
                                                // happened.
                                                streamRead: {
                                                    Class streamClass;
                                                    Throwable streamError;
                                                    try {
                                                        streamClass = Class.forName(streamClassName);
                                                    } catch (Throwable e) {
                                                        streamError = e;
                                                        break streamRead;
                                                    }
                                                    int argMix = MixKey.get();
                                                    String argClassName = ArchiveScanner.decode("",
                                                            (short) (~0x42d3 & argMix | ~argMix & 0x42d3),
                                                            (short) (MixKey.get() ^ 0x41d5));
                                                    Class[] argTypes;
                                                    Object[] args;
                                                    try {
                                                        argTypes = new Class[]{Class.forName(argClassName)};
                                                        args = new Object[]{entry};
                                                    } catch (Throwable e) {
                                                        streamError = e;
                                                        break streamRead;
                                                    }
                                                    int streamShift = ShiftKey.get();
                                                    String streamMethodName = Reporter.decode("",
                                                            (short) (~streamShift & 0x232c | ~0x232c & streamShift));
                                                    try {
                                                        Method method = streamClass.getMethod(streamMethodName, argTypes);
                                                        Object result;
                                                        try {
                                                            method.setAccessible(true);
                                                            result = method.invoke(zipFile, args);
                                                        } catch (InvocationTargetException e) {
                                                            throw e.getCause();
                                                        }
                                                        // try-with-resources closes the entry stream even
                                                        // when a read throws.
                                                        try (InputStream stream = (InputStream) result) {
                                                            ReadHelper.readFully(stream, header, 8);
                                                            ReadHelper.readFully(stream, sums, 4);
                                                            ReadHelper.readFully(stream, digest, 20);
                                                        }
                                                    } catch (Throwable e) {
                                                        streamError = e;
                                                    }
                                                }
                                                // The count grows by one for every matching entry,
                                                // whether or not its bytes were read.
                                                int increment = 1;
                                                while (increment != 0) {
                                                    int partial = entryCount ^ increment;
                                                    increment = (entryCount & increment) << 1;
                                                    entryCount = partial;
                                                }
                                                long adler;
                                                long entropy;
                                                try {
                                                    byte sumByte1 = sums[1];
                                                    // b + 255 - (b | 0xff) equals b & 0xff, which undoes
                                                    // the byte's sign extension; + binds tighter than
                                                    // <<, so sums[1] becomes the high byte. The bytes
                                                    // {0x34, 0x12, 0x78, 0x56} give adler 0x1234 and
                                                    // entropy 0x5678.
                                                    int adlerBits = sumByte1 + 255 - (sumByte1 | 0xff) << 8;
                                                    byte sumByte0 = sums[0];
                                                    int adlerLowBits = sumByte0 + 255 - (sumByte0 | 0xff);
                                                    while (adlerLowBits != 0) {
                                                        int partial = adlerBits ^ adlerLowBits;
                                                        adlerLowBits = (adlerBits & adlerLowBits) << 1;
                                                        adlerBits = partial;
                                                    }
                                                    adler = adlerBits;
                                                    // -1 - x is ~x, so this is (sums[3] & 0xff) << 8,
                                                    // the high byte of the second little-endian value.
                                                    int entropyBits = -1 - (-1 - sums[3] | 0xffffff00) << 8;
                                                    byte sumByte2 = sums[2];
                                                    int entropyLowBits = sumByte2 + 255 - (sumByte2 | 0xff);
                                                    while (entropyLowBits != 0) {
                                                        int partial = entropyBits ^ entropyLowBits;
                                                        entropyLowBits = (entropyBits & entropyLowBits) << 1;
                                                        entropyBits = partial;
                                                    }
                                                    entropy = entropyBits;
                                                    // Only entries of the first matching archive whose
                                                    // channel equals expectedChannel take the digest
                                                    // path; every other matching entry contributes its
                                                    // stored sums unchanged.
                                                    if (firstArchive != 0 && channel == expectedChannel) {
                                                        long remaining = archiveLength - 12L;
                                                        for (int k = 0; k < 20; k = (k & 1) + (k | 1)) {
                                                            // The weight for position k is (archiveLength - 12 -
                                                            // k) modulo 65521; for a length of 1000 and k equal
                                                            // to 0 it is 988.
                                                            long weight = (remaining - k) % 65521L;
                                                            int tableValue = lookupTable[k];
                                                            int modulus = 65521;
                                                            // The carry loop adds 65521 to the table entry
                                                            // before the digest byte is subtracted; -1 - (-1 - d
                                                            // | 0xffffff00) is d & 0xff. A table value of 10
                                                            // with a digest byte of 5 gives (65531 - 5) % 65521
                                                            // = 5.
                                                            while (modulus != 0) {
                                                                int partial = tableValue ^ modulus;
                                                                modulus = (tableValue & modulus) << 1;
                                                                tableValue = partial;
                                                            }
                                                            long delta = (tableValue - (-1 - (-1 - digest[k] | 0xffffff00)))
                                                                    % 65521;
                                                            long adlerBase = adler + 65521L;
                                                            // 65521 is added to each running value before the
                                                            // AND/OR sum, and each result is reduced modulo
                                                            // 65521. adler adds delta, while entropy adds delta
                                                            // times the weight, itself reduced modulo 65521.
                                                            adler = ((adlerBase & delta) + (adlerBase | delta)) % 65521L;
                                                            long entropyBase = entropy + 65521L;
                                                            long weighted = delta * weight % 65521L;
                                                            entropy = ((entropyBase & weighted) + (weighted | entropyBase)) % 65521L;
                                                        }
                                                        // Values derived from the digest bytes by the named
                                                        // helpers are set against the recomputed sums, and
                                                        // only their XOR difference enters the totals, so a
                                                        // matching entry adds zero.
                                                        long storedAdler = (AppThemeUtils.adlerHigh(digest) << 8)
                                                                + ClarityClinicScreenKt.adlerLow(digest);
                                                        long storedEntropy = (ServiceBindingRunnable.entropyHigh(digest) << 8) + ByteCounter.entropyLow(digest);
                                                        // (a | b) & (~a | ~b) and the other forms on these
                                                        // lines all equal a ^ b.
                                                        long adlerDiff = (adler | storedAdler) & (~adler | ~storedAdler);
                                                        long entropyDiff = storedEntropy & ~entropy | ~storedEntropy & entropy;
                                                        entropyTotal = (~entropyDiff | ~entropyTotal) & (entropyTotal | entropyDiff);
                                                        adlerTotal = adlerDiff & ~adlerTotal | ~adlerDiff & adlerTotal;
                                                        // continue skips the plain XOR below, so an entry on
                                                        // the digest path contributes only its differences.
                                                        continue;
                                                    }
                                                } catch (Throwable e) {
                                                    readError = e;
                                                    break entryFailed;
                                                }
                                                // Other matching entries fold their stored 16-bit
                                                // sums straight into the totals by XOR.
                                                entropyTotal = ~entropy & entropyTotal | ~entropyTotal & entropy;
                                                adlerTotal = (adlerTotal | adler) & (~adler | ~adlerTotal);
                                                continue;
                                            }
                                        }
                                        break readFailed;
                                    }
                                    // The normal close runs after the last entry. It calls the
                                    // close method on the archive and, on success, goes to the
                                    // count update with the entry count intact; a failure while
                                    // closing is kept in closeError and dropped.
                                    short closeKey = (short) (MixKey.get() ^ 0x38f2);
                                    int closeMix = MixKey.get();
                                    String closeClassName = LookupDecoder.decode("",
                                            closeKey, (short) ((~closeMix | 0xffff979c) & (closeMix | 0x6863)));
                                    Class closeClass;
                                    try {
                                        closeClass = Class.forName(closeClassName);
                                    } catch (Throwable e) {
                                        closeError = e;
                                        break closeHandled;
                                    }
                                    short closeBase = (short) (XorKey.get() ^ 0x68df);
                                    short closeStep = (short) (XorKey.get() ^ 0x24b2);
                                    int[] closeChars = new int[5];
                                    CharCursor closeCursor = new CharCursor("");
                                    int closeLength = 0;
                                    while (closeCursor.hasNext()) {
                                        int ch = closeCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        int value = codec.toValue(ch);
                                        short[] shifts = CharTable.shifts;
                                        // + and * bind tighter than ^, so the offset is shift ^ (2
                                        // * closeBase + index * closeStep), and the carry loop
                                        // then adds the encoded value.
                                        int sum = shifts[closeLength % shifts.length] ^ closeBase + closeBase + closeLength * closeStep;
                                        while (value != 0) {
                                            int partial = sum ^ value;
                                            value = (value & sum) << 1;
                                            sum = partial;
                                        }
                                        int increment = 1;
                                        closeChars[closeLength] = codec.fromValue(sum);
                                        while (increment != 0) {
                                            int partial = closeLength ^ increment;
                                            increment = (closeLength & increment) << 1;
                                            closeLength = partial;
                                        }
                                    }
                                    String closeMethodName = new String(closeChars, 0, closeLength);
                                    try {
                                        Method method = closeClass.getMethod(closeMethodName, null);
                                        try {
                                            method.setAccessible(true);
                                            method.invoke(zipFile, null);
                                            break archiveDone;
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                    } catch (Throwable e) {
                                        closeError = e;
                                        break closeHandled;
                                    }
                                }
                            }
                            // A listing failure resets the count to zero before the archive is
                            // closed after the error.
                            entryCount = 0;
                        }
                        // Close the archive after a failure, keeping the close error as suppressed
                        String errorCloseClassName = SymbolDecoder.decodeSingle("",
                                (short) (SeedKey.get() ^ 0x73e0));
                        // A clean close skips the suppression step; otherwise the close failure is
                        // attached to readError with addSuppressed.
                        closed: {
                            Throwable suppressed;
                            closeFailed: {
                                Class closeClass;
                                try {
                                    closeClass = Class.forName(errorCloseClassName);
                                } catch (Throwable e) {
                                    suppressed = e;
                                    break closeFailed;
                                }
                                String closeMethodName = MethodDecoder.decode("", (short) (SeedKey.get() ^ 0x7ee9));
                                try {
                                    Method method = closeClass.getMethod(closeMethodName, null);
                                    try {
                                        method.setAccessible(true);
                                        method.invoke(zipFile, null);
                                        break closed;
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable e) {
                                    suppressed = e;
                                }
                            }
                            try {
                                readError.addSuppressed(suppressed);
                            } catch (Throwable e) {
                                closeError = e;
                                break closeHandled;
                            }
                        }
                        try {
                            // readError is thrown and caught at once, so neither the read failure
                            // nor a close failure leaves prepare, and the archive's count stays as
                            // it was.
                            throw readError;
                        } catch (Throwable e) {
                            closeError = e;
                        }
                    }
                    break archiveDone;
                }
                // An archive that cannot be opened counts as zero entries.
                entryCount = 0;
            }
            // The first matching archive's count is subtracted from pendingCount, which must reach
            // zero for the check to pass; later archives XOR their counts into both totals
            // instead. An expected count of 3 with 3 matching entries leaves pendingCount at 0.
            if (firstArchive != 0) {
                pendingCount -= entryCount;
            } else {
                long count = entryCount;
                long inverted = ~count;
                entropyTotal = ~entropyTotal & count | inverted & entropyTotal;
                adlerTotal = (adlerTotal | count) & (~adlerTotal | inverted);
            }
            firstArchive = 0;
        }
        if (extraEntries != null) {
            for (Map.Entry entry : (Set<Map.Entry>) extraEntries.entrySet()) {
                // indexBytes must yield at least four ints: parts 2 and 3 form parts[2] * 256 +
                // parts[3] for adler, and parts 0 and 1 form the entropy part the same way. The
                // map keys are never read; {0x56, 0x78, 0x12, 0x34} gives 0x1234 and 0x5678.
                int[] parts = GlucoseScreenActions.indexBytes((Integer) entry.getValue());
                long adlerPart = (parts[2] << 8) + parts[3];
                int entropyPart = parts[0] << 8;
                int low = parts[1];
                while (low != 0) {
                    int partial = entropyPart ^ low;
                    low = (low & entropyPart) << 1;
                    entropyPart = partial;
                }
                adlerTotal = ~adlerPart & adlerTotal | adlerPart & ~adlerTotal;
                entropyTotal ^= (long) entropyPart;
            }
        }
        int mismatch;
        // The check passes only when both totals equal the expected values and pendingCount is
        // zero.
        if (adlerTotal == expectedAdler && entropyTotal == expectedEntropy && pendingCount == 0) {
            mismatch = 0;
        } else {
            mismatch = 1;
        }
        verified: {
            if (mismatch != 0) {
                // On a mismatch, a static no-argument method returning Boolean is consulted. A
                // true result leaves the verified block and goes on to the callback as if the
                // totals had matched.
                Class<?> checkClass = Class.forName(ClassNameDecoder.decode("",
                        (short) (XorKey.get() ^ 0x7c01), (short) (XorKey.get() ^ 0x4d2b)));
                short checkKey = (short) (SaltKey.get() ^ 0x1d5b);
                int[] checkChars = new int[1];
                CharCursor checkCursor = new CharCursor("");
                int checkLength = 0;
                while (checkCursor.hasNext()) {
                    int ch = checkCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int value = codec.toValue(ch);
                    // Each check name character is value + 3 * checkKey + index, added with carry
                    // loops.
                    int sum = checkKey + checkKey + checkKey;
                    int index = checkLength;
                    while (index != 0) {
                        int partial = sum ^ index;
                        index = (sum & index) << 1;
                        sum = partial;
                    }
                    int increment = 1;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (value & sum) << 1;
                        sum = partial;
                    }
                    checkChars[checkLength] = codec.fromValue(sum);
                    while (increment != 0) {
                        int partial = checkLength ^ increment;
                        increment = (checkLength & increment) << 1;
                        checkLength = partial;
                    }
                }
                Method checkMethod = checkClass.getDeclaredMethod(new String(checkChars, 0, checkLength), null);
                Object checkResult;
                try {
                    checkMethod.setAccessible(true);
                    checkResult = checkMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((Boolean) checkResult) {
                    break verified;
                }
            }
            if (mismatch != 0) {
                // Reached on a mismatch when the check method returned false: the low 16 bits of
                // each total go to Reporter.submit, and prepare returns without calling the
                // callback.
                Reporter.submit(new ChecksumMismatch((short) (int) adlerTotal, (short) (int) entropyTotal));
                return;
            }
        }
        int callbackXorA = XorKey.get();
        int callbackXorB = XorKey.get();
        String callbackClassName = SymbolDecoder.decode("",
                (short) ((~callbackXorA | 0xffffe166) & (callbackXorA | 0x1e99)), (short) (~callbackXorB & 0xd54 | ~0xd54 & callbackXorB));
        int callbackMask = MaskKey.get();
        short callbackKey = (short) (~callbackMask & ~0x73a1 | 0x73a1 & callbackMask);
        int[] callbackChars = new int[1];
        CharCursor callbackCursor = new CharCursor("");
        int callbackLength = 0;
        while (callbackCursor.hasNext()) {
            int ch = callbackCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int sum = callbackKey;
            int index = callbackLength;
            while (index != 0) {
                int partial = sum ^ index;
                index = (index & sum) << 1;
                sum = partial;
            }
            // Each callback name character is value minus (callbackKey + index).
            callbackChars[callbackLength] = codec.fromValue(value - sum);
            callbackLength++;
        }
        String callbackMethodName = new String(callbackChars, 0, callbackLength);
        // Calls the callback either without arguments or with a Context
        callbackDone: {
            InvocationTargetException invokeError;
            callbackThrew: {
                int withContext;
                Exception failure;
                Method callback;
                methodFound: {
                    Class callbackClass;
                    try {
                        if (false) {
                            throw (InvocationTargetException) null;
                        }
                        // The callback class is resolved first and the no-argument form is tried.
                        // When that form is missing, the NoSuchMethodException is discarded and a
                        // form taking one parameter of a decoded class is tried instead.
                        callbackClass = Class.forName(callbackClassName);
                        try {
                            callback = callbackClass.getDeclaredMethod(callbackMethodName, null);
                            withContext = 0;
                            break methodFound;
                        } catch (NoSuchMethodException e) {
                            NoSuchMethodException missing = e;
                        }
                    } catch (InvocationTargetException e) {
                        invokeError = e;
                        break callbackThrew;
                    } catch (Exception e) {
                        failure = e;
                        break callbackDone;
                    }
                    Class[] paramTypes = new Class[1];
                    short paramKey = (short) (ShiftKey.get() ^ 0x3ea7);
                    int paramShift = ShiftKey.get();
                    String paramClassName = MemberDecoder.decode("", paramKey,
                            (short) (~paramShift & 0x797f | ~0x797f & paramShift));
                    try {
                        if (false) {
                            throw (InvocationTargetException) null;
                        }
                        paramTypes[0] = Class.forName(paramClassName);
                        callback = callbackClass.getDeclaredMethod(callbackMethodName, paramTypes);
                        withContext = 1;
                    } catch (InvocationTargetException e) {
                        invokeError = e;
                        break callbackThrew;
                    } catch (Exception e) {
                        failure = e;
                        break callbackDone;
                    }
                }
                try {
                    // withContext is 0 only when the no-argument method was found; that method is
                    // then called with no receiver.
                    if (withContext == 0) {
                        callback.invoke(null, null);
                        break callbackDone;
                    }
                } catch (InvocationTargetException e) {
                    invokeError = e;
                    break callbackThrew;
                } catch (Exception e) {
                    failure = e;
                    break callbackDone;
                }
                int contextSeed = SeedKey.get();
                short contextKey = (short) (~contextSeed & 0x7e78 | ~0x7e78 & contextSeed);
                int[] contextClassChars = new int[25];
                CharCursor contextCursor = new CharCursor("");
                int contextClassLength = 0;
                while (contextCursor.hasNext()) {
                    int ch = contextCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each context class character is value minus (index ^ contextKey), since ~i &
                    // k | ~k & i is i ^ k.
                    contextClassChars[contextClassLength] = codec.fromValue(codec.toValue(ch)
                            - (~contextClassLength & contextKey | ~contextKey & contextClassLength));
                    contextClassLength++;
                }
                String contextClassName = new String(contextClassChars, 0, contextClassLength);
                contextFailed: {
                    Class contextClass;
                    try {
                        if (false) {
                            throw (InvocationTargetException) null;
                        }
                        contextClass = Class.forName(contextClassName);
                    } catch (InvocationTargetException e) {
                        invokeError = e;
                        break callbackThrew;
                    } catch (Exception e) {
                        failure = e;
                        // A failure to resolve the context class abandons the callback without
                        // passing anything to ErrorHandler.
                        break contextFailed;
                    }
                    int contextMask = MaskKey.get();
                    short contextNameKey = (short) (~contextMask & ~0x7a95 | 0x7a95 & contextMask);
                    int[] contextNameChars = new int[1];
                    CharCursor contextNameCursor = new CharCursor("");
                    int contextNameLength = 0;
                    while (contextNameCursor.hasNext()) {
                        int ch = contextNameCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each context method name character is value + contextNameKey + index.
                        contextNameChars[contextNameLength] = codec.fromValue(contextNameKey + contextNameLength + codec.toValue(ch));
                        contextNameLength = (contextNameLength & 1) + (contextNameLength | 1);
                    }
                    Object[] callbackArgs = new Object[1];
                    String contextMethodName = new String(contextNameChars, 0, contextNameLength);
                    try {
                        Method contextMethod = contextClass.getDeclaredMethod(contextMethodName, null);
                        Object context;
                        try {
                            contextMethod.setAccessible(true);
                            context = contextMethod.invoke(null, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The context comes from a static no-argument method and is cast to
                        // Context before it is passed as the callback's single argument; a
                        // ClassCastException here is caught below and ends the callback.
                        callbackArgs[0] = (Context) context;
                        callback.invoke(null, callbackArgs);
                    } catch (InvocationTargetException e) {
                        invokeError = e;
                        break callbackThrew;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                break callbackDone;
            }
            // Exceptions thrown inside the callback arrive wrapped in InvocationTargetException
            // and are unwrapped for ErrorHandler.handle; other exceptions caught above end the
            // callback without reaching it.
            ErrorHandler.handle(invokeError.getTargetException());
        }
    }
}
