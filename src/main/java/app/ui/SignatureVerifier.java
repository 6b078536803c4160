/*
 * Checks whether the app's signing certificates match one of a set of trusted digests and reacts
 * to the outcome. The static initializer calls a static no-argument method by reflection to get a
 * String[] of digests, and stores it by reflection into a static field. isSignatureValid later
 * reads that field back, gets a Context through another reflective call, calls a getter on it,
 * loads certificates from the string it returns, and compares each certificate's digest with the
 * stored ones. checkIntegrity drives the check: on a mismatch or an exception it asks an override
 * method, and if the result is still invalid it calls a report method and then a handler; on
 * success it writes two strings to StatusLog. Every class, method and field name used in
 * reflection is built at run time by a per-character loop over CharCodec values, keyed by the Seed
 * classes, and checked exceptions are passed out through rethrow.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Iterator;

public class SignatureVerifier {

    // Digests of the trusted certificates, stored here by reflection in the static initializer.
    public static String[] TRUSTED_SIGNATURE_HASHES;

    static {
        // The whole initializer sits in one try, so any throwable, checked or not, leaves through
        // rethrow. Such a failure surfaces as an error during class initialization and leaves the
        // class unusable.
        try {
            // The cast to short keeps only the low 16 bits of SeedAlpha.value() XOR a constant
            // expression, so the decoded class name depends on the seed's value.
            Class<?> providerClass = Class.forName(ProviderClassDecoder.decode("",
                    (short) (SeedAlpha.value() ^ ((0xfa8aa9b | 0x59488e29) & (~262711963 | ~1497927209) ^ 0x56e00eff))));
            // The empty type and argument arrays mean the method being looked up and invoked takes
            // no parameters.
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int mask = (0x60be6ec9 | 0x11b28b38) & (~1623092937 | ~296913720);
            // The pattern (a | b) & (~a | ~b) equals a ^ b, so mixedMask is mask XOR a constant;
            // the same pattern recurs throughout this class.
            int mixedMask = (mask | 0x710cd21e) & (~mask | ~1896665630);
            int betaSeed = SeedBeta.value();
            int gammaSeed = SeedGamma.value();
            // offset is gammaSeed ^ mixedMask, truncated to 16 bits.
            short offset = (short) ((gammaSeed | mixedMask) & (~gammaSeed | ~mixedMask));
            // The form ~c & b | ~b & c is also XOR, so shift is SeedGamma.value() ^ betaSeed ^ a
            // constant.
            short shift = (short) (SeedGamma.value() ^ (~1996367775 & betaSeed | ~betaSeed & 0x76fe279f));
            // The array is sized by the source string's char count. Each code point uses one or
            // two chars and fills one entry, so index can never run past the end.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts (offset & index) + (offset | index), which equals offset + index, and
                // then shift, before mapping the value back with the same codec. For example,
                // offset 5 and index 2 give 0 + 7 = 7 = 5 + 2.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - ((offset & index) + (offset | index)) - shift);
                // (index & 1) + (index | 1) equals index + 1. For example, index 4 gives 0 + 5 = 5
                // and index 5 gives 1 + 5 = 6.
                index = (index & 1) + (index | 1);
            }
            // Only the first index entries are used. getDeclaredMethod finds a method of any
            // access level declared by the class itself, which is why setAccessible is called
            // before invoke.
            Method declaredMethod = providerClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                // A null receiver works only for a static method; for an instance method invoke
                // throws NullPointerException.
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause lets the called method's own exception propagate, rather
                // than the reflection wrapper, to the outer catch.
                throw e.getCause();
            }
            // If the result is not a String[], this cast throws ClassCastException and the
            // initializer fails through rethrow.
            String[] hashes = (String[]) result;
            String targetClassName = TargetClassDecoder.decode("",
                    (short) (SeedDelta.value() ^ (0x1ebf7038 | 0x1ebf6a0d) & (~515862584 | ~515861005)));
            int fieldMask = ~735351311 & 0xc1be4be | ~203154622 & 0x2bd4920f;
            int fieldKey = (fieldMask | 0x27cf2176) & (~fieldMask | ~667885942);
            int fieldShift = (0x5246d1a3 | 0x2c6e9b59) & (~1380372899 | ~745446233) ^ 0x7e2821f8;
            int firstGamma = SeedGamma.value();
            int secondGamma = SeedGamma.value();
            // The field name decoder takes two 16-bit keys, each SeedGamma.value() XOR a different
            // constant.
            String fieldName = FieldNameDecoder.decode("", (short) ((firstGamma | fieldKey) & (~firstGamma | ~fieldKey)),
                    (short) (~fieldShift & secondGamma | ~secondGamma & fieldShift));
            // Store the provided digests into the target field; failures are ignored.
            try {
                Class<?> targetClass = Class.forName(targetClassName);
                Field field;
                // The condition 0 != 0 is constant false, so getDeclaredField is always used. The
                // lookup finds only fields declared by targetClass itself, of any access level,
                // and not inherited ones.
                if (0 != 0) {
                    field = targetClass.getField(fieldName);
                } else {
                    field = targetClass.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                // The null receiver sets a static field, storing a reference to the hashes array.
                field.set(null, hashes);
            } catch (Throwable e) {}
        } catch (Throwable undeclared) {
            // rethrow is declared to return RuntimeException only so that `throw rethrow(...)`
            // satisfies the compiler; the call itself already throws.
            throw rethrow(undeclared);
        }
    }

    /**
     * Fills an array of a seed-derived length with four decoded strings: slots 0 and 1, one slot
     * chosen from SeedTheta, and one chosen from constants. The length must exceed every index
     * written, or an ArrayIndexOutOfBoundsException is thrown. Slots that are not written stay
     * null.
     */
    public static String[] buildTrustedHashes() {
        int betaSeed = SeedBeta.value();
        // The length is betaSeed XOR a constant.
        String[] hashes = new String[(betaSeed | 0x76fe5db8) & (~betaSeed | ~1996381624)];
        int secondBeta = SeedBeta.value();
        int firstKeyMask = ~1996375291 & secondBeta | ~secondBeta & 0x76fe44fb;
        int gammaSeed = SeedGamma.value();
        int firstShiftMask = ~537676338 & gammaSeed | ~gammaSeed & 0x200c4a32;
        int firstEpsilon = SeedEpsilon.value();
        int secondEpsilon = SeedEpsilon.value();
        // Both keys for HashDecoder are SeedEpsilon.value() XOR a mask derived from another seed.
        hashes[0] = HashDecoder.decode("",
                (short) ((firstEpsilon | firstKeyMask) & (~firstEpsilon | ~firstKeyMask)),
                (short) (~firstShiftMask & secondEpsilon | ~secondEpsilon & firstShiftMask));
        int zetaSeed = SeedZeta.value();
        hashes[1] = HashPartDecoder.decode("",
                (short) (SeedZeta.value() ^ (zetaSeed | 0x387d6e0c) & (~zetaSeed | ~947744268)));
        int thirdKey = SeedDelta.value() ^ (~-553376758 & 0x6eb4bd72 | ~1857338738 & 0xdf04240a);
        String thirdHash = CommonDecoder.decode("",
                (short) (SeedEta.value() ^ thirdKey));
        int thetaSeed = SeedTheta.value();
        // This slot index comes from SeedTheta.value() XOR a constant rather than a literal. If it
        // equals 0 or 1, it overwrites that entry.
        hashes[~1367672345 & thetaSeed | ~thetaSeed & 0x51850619] = thirdHash;
        int secondGamma = SeedGamma.value();
        int fourthMask = (0x646de69f | 0x4461885c) & (~1684924063 | ~1147242588);
        int mixedFourthMask = ~fourthMask & secondGamma | ~secondGamma & fourthMask;
        int fourthStepMask = 0x5bd6c2b3 ^ 0x5bd6e000;
        int firstTheta = SeedTheta.value();
        // fourthOffset is SeedTheta.value() ^ SeedGamma.value() ^ a constant, cut to 16 bits.
        short fourthOffset = (short) (~mixedFourthMask & firstTheta | ~firstTheta & mixedFourthMask);
        int secondTheta = SeedTheta.value();
        short fourthStep = (short) (~fourthStepMask & secondTheta | ~secondTheta & fourthStepMask);
        int[] codes = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int scaled = index * fourthStep;
            // Subtracts (index * fourthStep) XOR fourthOffset. For example, index 3, step 2 and
            // offset 1 give scaled 6 and 6 ^ 1 = 7.
            codes[index] = codec.fromValue(value - ((scaled | fourthOffset) & (~scaled | ~fourthOffset)));
            // index += 1 via carry addition
            int carry = 1;
            // The loop ends because carry shifts left each round. For index 3: partial 2, carry 2;
            // partial 0, carry 4; partial 4, carry 0, giving 4.
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        String fourthHash = new String(codes, 0, index);
        int slotMask = 0x581a9374 ^ 0x71d527e6;
        // The slot index is slotMask XOR a constant, where slotMask is itself the XOR of two
        // constants.
        hashes[(slotMask | 0x29cfb491) & (~slotMask | ~701478033)] = fourthHash;
        return hashes;
    }

    /**
     * Decodes characters by adding to each value the XOR of a cycling KeyTable entry and (2 * key
     * + index). The additive direction is the opposite of the subtracting decoders elsewhere in
     * this class.
     */
    public static String decodeWithKeyTable() {
        int epsilonSeed = SeedEpsilon.value();
        // key is SeedTheta.value() ^ SeedEpsilon.value() ^ a constant, cut to 16 bits.
        short key = (short) (SeedTheta.value() ^ (~-376539193 & epsilonSeed | ~epsilonSeed & 0xe98e77c7));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // The modulo cycles through the table; with 4 keys, index 6 uses keys[2]. An empty
            // table makes the modulo throw ArithmeticException.
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            int offset = key + key + index;
            // (tableKey | offset) & (~tableKey | ~offset) is tableKey ^ offset, and that result is
            // added to the character value.
            codes[index] = codec.fromValue(((tableKey | offset) & (~tableKey | ~offset)) + value);
            index++;
        }
        return new String(codes, 0, index);
    }

    public static String decodeWithSeed() {
        int betaSeed = SeedBeta.value();
        int mask = 0x1ace7f39 ^ 0x6c30464e;
        // mixedMask is mask ^ betaSeed, so the key passed below is deltaSeed ^ betaSeed ^ mask.
        int mixedMask = ~mask & betaSeed | ~betaSeed & mask;
        int deltaSeed = SeedDelta.value();
        return TextDecoder.decode("", (short) ((deltaSeed | mixedMask) & (~deltaSeed | ~mixedMask)));
    }

    /**
     * Encodes the result of CertDigest.compute with DigestEncoder into the string form that
     * isSignatureValid compares with the trusted entries. NoSuchAlgorithmException reaches the
     * caller.
     */
    public static String computeDigest(byte[] bytes) throws NoSuchAlgorithmException {
        return DigestEncoder.encode(CertDigest.compute(bytes));
    }

    public static void checkIntegrity() {
        try {
            // When CheckGuard.shouldSkip() is true, the method returns before any check, report or
            // log.
            if (CheckGuard.shouldSkip()) {
                return;
            }
            boolean invalid = false;
            // The same detector instance receives each computed digest inside isSignatureValid and
            // is later passed to the report method.
            DeviceDetector detector = new DeviceDetector();
            try {
                // Any Exception from the check, such as a failed reflective lookup, counts as
                // invalid. Errors are not caught here and reach the outer catch.
                invalid = !isSignatureValid(detector);
            } catch (Exception e) {
                invalid = true;
            }
            // Before reporting, a reflectively found static no-argument method can override the
            // verdict. Its result must be a non-null Boolean, and true clears invalid.
            if (invalid) {
                int classKey = 0x28ff3da9 ^ 0x28ff5c1d;
                int classShift = 0x37564c10 ^ 0x30c57689 ^ 0x79304e7;
                int firstZeta = SeedZeta.value();
                int secondZeta = SeedZeta.value();
                Class<?> overrideClass = Class.forName(CheckClassDecoder.decode("", (short) (~classKey & firstZeta | ~firstZeta & classKey),
                        (short) (~classShift & secondZeta | ~secondZeta & classShift)));
                Class[] parameterTypes = new Class[0];
                Object[] arguments = new Object[0];
                int offsetMask = (0x204a2b1c | 0x204a0732) & (~541731612 | ~541722418);
                int stepMask = 0xc4826fe ^ 0x796956b4;
                int mixedStep = (stepMask | 0x75212420) & (~stepMask | ~1965106208);
                int firstDelta = SeedDelta.value();
                short offset = (short) (~offsetMask & firstDelta | ~firstDelta & offsetMask);
                int secondDelta = SeedDelta.value();
                short step = (short) ((secondDelta | mixedStep) & (~secondDelta | ~mixedStep));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Multiplication binds tighter than XOR, so key = (index * step) ^ offset.
                    int key = index * step ^ offset;
                    // (key & value) + (key | value) equals key + value. For example, key 3 and
                    // value 10 give 2 + 11 = 13.
                    codes[index] = codec.fromValue((key & value) + (key | value));
                    index = (index & 1) + (index | 1);
                }
                Method declaredMethod = overrideClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
                Object result;
                try {
                    declaredMethod.setAccessible(true);
                    result = declaredMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((Boolean) result) {
                    invalid = false;
                }
            }
            // This branch runs only when both the signature check and the override failed.
            if (invalid) {
                int firstCode = 0x2346288f ^ 0x3a85cd8a ^ 0x19c3e50f;
                int secondCode = ~909567697 & 0x363b717a | ~909865338 & 0x3636e6d1;
                short key = (short) (SeedEta.value() ^ (0x49b4d659 | 0xb64b4b1b) & (~1236588121 | ~-1236579557));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop below leaves sum equal to key + index. For example, key 2 and
                    // index 3: partial 1, addend 4; partial 5, addend 0.
                    int sum = key;
                    int addend = index;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue(value - sum);
                    index++;
                }
                Class<?> reportClass = Class.forName(new String(codes, 0, index));
                // The array size comes from a constant expression. Three slots hold int.class and
                // the slot at detectorSlot holds a decoded class, so the report method must have
                // exactly that signature for getDeclaredMethod to match.
                Class[] parameterTypes = new Class[0x196be612 ^ 0x196be616];
                parameterTypes[0] = int.class;
                parameterTypes[1] = int.class;
                parameterTypes[0xa174d70 ^ 0xa174d72] = int.class;
                int detectorSlot = 0x4431e51 ^ 0x4431e52;
                int typeOffsetMask = 0x17e2af6b ^ 0x17e2acf8;
                int typeStepMask = ~1300509258 & 0x2cd5a2e3 | ~752198371 & 0x4d84324a;
                int mixedTypeStep = (typeStepMask | 0x61519230) & (~typeStepMask | ~1632735792);
                int firstAlpha = SeedAlpha.value();
                short typeOffset = (short) (~typeOffsetMask & firstAlpha | ~firstAlpha & typeOffsetMask);
                int secondAlpha = SeedAlpha.value();
                short typeStep = (short) (~mixedTypeStep & secondAlpha | ~secondAlpha & mixedTypeStep);
                int[] typeCodes = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeLength = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short tableKey = KeyTable.keys[typeLength % KeyTable.keys.length];
                    int scaled = typeLength * typeStep;
                    int shifted = (scaled & typeOffset) + (scaled | typeOffset);
                    typeCodes[typeLength] = codec.fromValue(value - (~shifted & tableKey | ~tableKey & shifted));
                    typeLength = (typeLength & 1) + (typeLength | 1);
                }
                // The decoded class has to be exactly the declared parameter type, since
                // getDeclaredMethod matches parameter types exactly.
                parameterTypes[detectorSlot] = Class.forName(new String(typeCodes, 0, typeLength));
                Object[] arguments = new Object[(0x1924e12e | 0x1924e12a) & (~421847342 | ~421847338)];
                // The int values are autoboxed to Integer and unboxed again by invoke. Their
                // positions must line up with the parameterTypes slots.
                arguments[0] = firstCode;
                arguments[1] = secondCode;
                int flagMask = ~789719450 & 0x1d9c5028 | ~496783400 & 0x2f12299a;
                arguments[(flagMask | 0x328e79b0) & (~flagMask | ~848198064)] = 1;
                // The detector goes into the argument slot picked by a constant expression. For
                // the call to succeed, that slot must match detectorSlot.
                arguments[~807740648 & 0x302524eb | ~807740651 & 0x302524e8] = detector;
                int nameKey = 0x2cb50dbd ^ 0x2cb56727;
                int nameShift = (0x3ee894bc | 0x125a31b8) & (~1055429820 | ~307900856) ^ 0x2cb2bc59;
                int firstBeta = SeedBeta.value();
                int secondBeta = SeedBeta.value();
                Method declaredMethod = reportClass.getDeclaredMethod(ReportMethodDecoder.decode("",
                        (short) ((firstBeta | nameKey) & (~firstBeta | ~nameKey)), (short) ((secondBeta | nameShift) & (~secondBeta | ~nameShift))), parameterTypes);
                Object result;
                try {
                    declaredMethod.setAccessible(true);
                    result = declaredMethod.invoke(null, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The report method must return a non-null Boolean. Its value becomes the
                // handler's third argument.
                boolean reported = (Boolean) result;
                int firstTextMask = 0x63fbe292 ^ 0x7a0e4add;
                int mixedFirstTextMask = (firstTextMask | 0x19f5e2ce) & (~firstTextMask | ~435544782);
                short firstTextOffset = (short) (SeedDelta.value() ^ (~868810411 & 0x33c8b889 | ~868792457 & 0x33c8feab));
                int deltaSeed = SeedDelta.value();
                short firstTextShift = (short) ((deltaSeed | mixedFirstTextMask) & (~deltaSeed | ~mixedFirstTextMask));
                int[] firstTextCodes = new int["".length()];
                CodePointReader firstTextReader = new CodePointReader("");
                int firstTextLength = 0;
                while (firstTextReader.hasNext()) {
                    int codePoint = firstTextReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each value becomes firstTextOffset + position + value − firstTextShift.
                    firstTextCodes[firstTextLength] = codec.fromValue(firstTextOffset + firstTextLength + codec.toValue(codePoint) - firstTextShift);
                    firstTextLength++;
                }
                String firstText = new String(firstTextCodes, 0, firstTextLength);
                short secondTextKey = (short) (SeedEpsilon.value() ^ (0x424f6534 | 0x424f3b3b) & (~1112499508 | ~1112488763));
                int[] secondTextCodes = new int["".length()];
                CodePointReader secondTextReader = new CodePointReader("");
                int secondTextLength = 0;
                while (secondTextReader.hasNext()) {
                    int codePoint = secondTextReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The two carry loops leave sum = secondTextKey + secondTextKey +
                    // secondTextLength; for example, key 4 at position 1 gives 9.
                    int sum = secondTextKey;
                    int addend = secondTextKey;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    int lengthAddend = secondTextLength;
                    while (lengthAddend != 0) {
                        int partial = sum ^ lengthAddend;
                        lengthAddend = (sum & lengthAddend) << 1;
                        sum = partial;
                    }
                    secondTextCodes[secondTextLength] = codec.fromValue(value - sum);
                    secondTextLength = (secondTextLength & 1) + (secondTextLength | 1);
                }
                String secondText = new String(secondTextCodes, 0, secondTextLength);
                // CommonDecoder is also used for the third trusted hash, but here it gets a key
                // from SeedBeta instead.
                Class<?> handlerClass = Class.forName(CommonDecoder.decode("",
                        (short) (SeedBeta.value() ^ (0x9f8bc29 ^ 0x9f8d545))));
                Class[] handlerParameterTypes = new Class[(0x5d75d553 | 0x5d75d550) & (~1568003411 | ~1568003408)];
                int handlerOffsetMask = (0x41264c22 | 0x412635a7) & (~1093028898 | ~1093023143);
                int handlerStepMask = 0x4d8d4b91 ^ 0x4d8d63ec;
                int firstEpsilon = SeedEpsilon.value();
                short handlerOffset = (short) (~handlerOffsetMask & firstEpsilon | ~firstEpsilon & handlerOffsetMask);
                int secondEpsilon = SeedEpsilon.value();
                short handlerStep = (short) (~handlerStepMask & secondEpsilon | ~secondEpsilon & handlerStepMask);
                int[] handlerTypeCodes = new int["".length()];
                CodePointReader handlerTypeReader = new CodePointReader("");
                int handlerTypeLength = 0;
                while (handlerTypeReader.hasNext()) {
                    int codePoint = handlerTypeReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int scaled = handlerTypeLength * handlerStep;
                    handlerTypeCodes[handlerTypeLength] = codec.fromValue(value - (~handlerOffset & scaled | ~scaled & handlerOffset));
                    handlerTypeLength = (handlerTypeLength & 1) + (handlerTypeLength | 1);
                }
                // The handler's first parameter type is decoded like the others and must match the
                // declared type exactly.
                handlerParameterTypes[0] = Class.forName(new String(handlerTypeCodes, 0, handlerTypeLength));
                int secondTypeMask = 0x3fa71ae6 ^ 0x5dcb8d01 ^ 0x626cae5c;
                int thetaSeed = SeedTheta.value();
                handlerParameterTypes[1] = Class.forName(ParamClassDecoder.decode("", (short) (~secondTypeMask & thetaSeed | ~thetaSeed & secondTypeMask)));
                int flagSlotMask = ~959941161 & 0x3509bf8b | ~889831307 & 0x39378a29;
                // The boolean parameter lines up with the Boolean in the handler arguments, which
                // invoke unboxes.
                handlerParameterTypes[~205403552 & flagSlotMask | ~flagSlotMask & 0xc3e35a0] = boolean.class;
                int argumentCountMask = 0x56aa0afd ^ 0x6d4765d1;
                Object[] handlerArguments = new Object[(argumentCountMask | 0x3bed6f2f) & (~argumentCountMask | ~1005416239)];
                handlerArguments[0] = firstText;
                handlerArguments[1] = secondText;
                handlerArguments[0x117a35d5 ^ 0x117a35d7] = reported;
                int handlerNameMask = (~456077832 & 0x3b90eddd | ~999353821 & 0x1b2f3208) ^ 0x20bffd4f;
                int handlerSeed = SeedEpsilon.value();
                Method handlerMethod = handlerClass.getDeclaredMethod(HandlerMethodDecoder.decode("",
                        (short) (~handlerNameMask & handlerSeed | ~handlerSeed & handlerNameMask)), handlerParameterTypes);
                try {
                    handlerMethod.setAccessible(true);
                    // The handler's return value is ignored; only an exception from it changes the
                    // flow, through rethrow.
                    handlerMethod.invoke(null, handlerArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } else {
                // Valid path: two strings are decoded and written to StatusLog instead of calling
                // the report method and the handler.
                int mask = (0x3d5ff02 | 0xfc2a2706) & (~64356098 | ~-64346362);
                int etaSeed = SeedEta.value();
                short key = (short) ((etaSeed | mask) & (~etaSeed | ~mask));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The carry loop then adds value to key + index, consuming value until it
                    // reaches zero, so sum = key + index + value.
                    int sum = key + index;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromValue(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                String firstText = new String(codes, 0, index);
                int secondTextMask = 0x3bf00fa4 ^ 0x8b473b2;
                short secondTextKey = (short) (SeedBeta.value() ^ (~860119983 & secondTextMask | ~secondTextMask & 0x334463af));
                int[] secondTextCodes = new int["".length()];
                CodePointReader secondTextReader = new CodePointReader("");
                int secondTextLength = 0;
                while (secondTextReader.hasNext()) {
                    int codePoint = secondTextReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts secondTextKey XOR the position. For example, key 6 at position 3
                    // subtracts 5.
                    secondTextCodes[secondTextLength] = codec.fromValue(codec.toValue(codePoint) - (secondTextKey ^ secondTextLength));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = secondTextLength ^ carry;
                        carry = (secondTextLength & carry) << 1;
                        secondTextLength = partial;
                    }
                }
                StatusLog.write(firstText, new String(secondTextCodes, 0, secondTextLength));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns true as soon as any certificate's digest equals a trusted entry, and false once the
     * certificates run out. Certificates that fail to encode are skipped. Each digest reaches
     * detector.addDigest before it is compared, so the detector holds every digest up to the first
     * match.
     */
    public static boolean isSignatureValid(DeviceDetector detector) throws NoSuchAlgorithmException {
        try {
            int classKey = SeedDelta.value() ^ (~447933636 & 0x54fd99d8 | ~1425906136 & 0x1ab2ecc4);
            int shiftMask = 0x3eb64b20 ^ 0x129407c6;
            // Both 16-bit keys for the class name mix SeedAlpha.value() with a constant
            // expression.
            Class<?> contextHolderClass = Class.forName(ContextClassDecoder.decode("", (short) (SeedAlpha.value() ^ classKey),
                    (short) (SeedAlpha.value() ^ (shiftMask | 0x2c225cfd) & (~shiftMask | ~740449533))));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            int epsilonSeed = SeedEpsilon.value();
            int methodMask = 0x29bfc30b ^ 0xc031a94d;
            short methodKey = (short) (SeedAlpha.value() ^ (~methodMask & epsilonSeed | ~epsilonSeed & methodMask));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Starts from index ^ methodKey; the carry loop then adds the character value to
                // it.
                int sum = ~index & methodKey | ~methodKey & index;
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromValue(sum);
                index++;
            }
            Method declaredMethod = contextHolderClass.getDeclaredMethod(new String(codes, 0, index), parameterTypes);
            Object result;
            try {
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The reflective call must return a Context (or null); any other type throws
            // ClassCastException here.
            Context context = (Context) result;
            int contextMask = (0x27896787 | 0x13796be8) & (~663316359 | ~326724584) ^ 0x34f01483;
            int zetaSeed = SeedZeta.value();
            short contextKey = (short) (~contextMask & zetaSeed | ~zetaSeed & contextMask);
            int[] classCodes = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int doubledKey = (contextKey & contextKey) + (contextKey | contextKey) + contextKey;
                int sum = (doubledKey & classLength) + (doubledKey | classLength);
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                classCodes[classLength] = codec.fromValue(sum);
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] getterParameterTypes = new Class[0];
            Object[] getterArguments = new Object[0];
            int getterMask = ~-1010685096 & 0x3c3dcb7e | ~1010682750 & 0xc3c22b58;
            int etaSeed = SeedEta.value();
            short getterKey = (short) (~getterMask & etaSeed | ~etaSeed & getterMask);
            int[] getterCodes = new int[""
                    .length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int sum = getterKey;
                int addend = getterLength;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                getterCodes[getterLength] = codec.fromValue(sum + value);
                getterLength = (getterLength & 1) + (getterLength | 1);
            }
            // Unlike the other lookups, getMethod finds public methods, including inherited ones,
            // and the getter is invoked on the Context instance.
            Method getter = contextClass.getMethod(new String(getterCodes, 0, getterLength), getterParameterTypes);
            Object getterResult;
            try {
                getter.setAccessible(true);
                getterResult = getter.invoke(context, getterArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The getter's result must be a String; CertificateLoader turns it into an iterable of
            // certificates.
            Iterator iterator = CertificateLoader.load((String) getterResult).iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // hashIndex is declared inside the loop, so each certificate's comparison starts
                // again at entry 0.
                int hashIndex = 0;
                if (!hasNext) {
                    return false;
                }
                X509Certificate certificate = (X509Certificate) iterator.next();
                String digest;
                try {
                    // A certificate whose encoding fails is skipped and not recorded in the
                    // detector.
                    digest = computeDigest(certificate.getEncoded());
                } catch (CertificateEncodingException e) {
                    continue;
                }
                detector.addDigest(digest);
                int holderMask = (0x1e591cbd | 0x1e5938f4) & (~509156541 | ~509163764);
                int holderSeed = SeedZeta.value();
                // The holder class and field names are decoded again for each certificate, using
                // keys from SeedZeta and SeedEta.
                short holderKey = (short) (~holderMask & holderSeed | ~holderSeed & holderMask);
                int[] holderCodes = new int["".length()];
                CodePointReader holderReader = new CodePointReader("");
                int holderLength = 0;
                while (holderReader.hasNext()) {
                    int codePoint = holderReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    holderCodes[holderLength] = codec.fromValue(codec.toValue(codePoint) - (holderKey ^ holderLength));
                    holderLength++;
                }
                String holderClassName = new String(holderCodes, 0, holderLength);
                int fieldMask = ~404848906 & 0x3d74d94e | ~1031067982 & 0x1821810a;
                int fieldShiftMask = ~-626358127 & fieldMask | ~fieldMask & 0xdaaa8891;
                short fieldOffset = (short) (SeedEta.value() ^ (~-1014752488 & 0x3c7bf8c1 | ~1014757569 & 0xc3841b18));
                int fieldSeed = SeedEta.value();
                short fieldShift = (short) ((fieldSeed | fieldShiftMask) & (~fieldSeed | ~fieldShiftMask));
                int[] fieldCodes = new int["".length()];
                CodePointReader fieldReader = new CodePointReader("");
                int fieldLength = 0;
                while (fieldReader.hasNext()) {
                    int codePoint = fieldReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts fieldOffset + fieldLength, written as (a & b) + (a | b), and then
                    // fieldShift.
                    fieldCodes[fieldLength] = codec.fromValue(codec.toValue(codePoint) - ((fieldOffset & fieldLength) + (fieldOffset | fieldLength)) - fieldShift);
                    fieldLength = (fieldLength & 1) + (fieldLength | 1);
                }
                String fieldName = new String(fieldCodes, 0, fieldLength);
                // Read the trusted digests back from the holder field.
                Object fieldValue = null;
                try {
                    Class<?> holderClass = Class.forName(holderClassName);
                    Field field;
                    if (0 != 0) {
                        field = holderClass.getField(fieldName);
                    } else {
                        field = holderClass.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    fieldValue = field.get(null);
                } catch (Throwable e) {}
                String[] trustedHashes = (String[]) fieldValue;
                int length = trustedHashes.length;
                while (hashIndex < length) {
                    // The stored entry's equals is called with the computed digest, so each stored
                    // entry must be non-null.
                    if (trustedHashes[hashIndex].equals(digest)) {
                        return true;
                    }
                    int carry = 1;
                    while (carry != 0) {
                        int partial = hashIndex ^ carry;
                        carry = (hashIndex & carry) << 1;
                        hashIndex = partial;
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so no checked exception needs
        // declaring. The cast is erased at run time, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
