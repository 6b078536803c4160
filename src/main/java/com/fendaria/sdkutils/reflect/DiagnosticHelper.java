package com.fendaria.sdkutils.reflect;


import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;


public class DiagnosticHelper {

    public static boolean indexOf(int value) {
        int position = 0;
        while (position < value % 10) {
            if (position == value || value == ReferenceText.VALUE.length()) {
                return true;
            }
            // Adds 4 to position without the + operator
            int carry = 4;
            while (carry != 0) {
                int sum = position ^ carry;
                carry = (position & carry) << 1;
                position = sum;
            }
        }
        return false;
    }

    public static boolean isPortOpen(int port) {
        boolean matched = false;
        try (Socket socket = new Socket(InetAddress.getLocalHost(), port)) {
            socket.setTcpNoDelay(true);
            PrintStream out = new PrintStream(socket.getOutputStream());
            out.write(0);
            short greetingKey = (short) (SeedTable.getCachedInt() ^ 0x3172);
            int greetingSeed = SeedTable.getCachedInt();
            String payload = DualKeyDecoder.decode("", greetingKey,
                    (short) ((~greetingSeed | 0xffff97c8) & (greetingSeed | 0x6837)));
            out.print(payload);
            BufferedInputStream inStream = new BufferedInputStream(socket.getInputStream());
            byte[] buffer = new byte[2048];
            socket.setSoTimeout(10);
            if (inStream.read(buffer) > 0) {
                String reply = new String(buffer);
                int replySeed = StateRegisters.computeSeed();
                short replyKey = (short) ((~replySeed | 0xfffffdaf) & (replySeed | 0x250));
                int[] replyCodePoints = new int[44];
                StringCursor replyCursor = new StringCursor("");
                int replyLength = 0;
                while (replyCursor.hasNext()) {
                    int codePoint = replyCursor.next();
                    CharacterSet charset = CharacterSet.forValue(codePoint);
                    replyCodePoints[replyLength] = charset.fromOffset(charset.offsetOf(codePoint)
                            - ((replyKey | replyLength) & (~replyKey | ~replyLength)));
                    replyLength++;
                }
                String expectedReply = new String(replyCodePoints, 0, replyLength);
                if (reply.startsWith(expectedReply)) {
                    int followUpSeed = ValueCache.getValue();
                    short followUpKey = (short) ((~followUpSeed | 0xfffff132) & (followUpSeed | 0xecd));
                    int[] followUpCodePoints = new int[35];
                    StringCursor followUpCursor = new StringCursor("");
                    int followUpLength = 0;
                    while (followUpCursor.hasNext()) {
                        int codePoint = followUpCursor.next();
                        CharacterSet charset = CharacterSet.forValue(codePoint);
                        int offset = charset.offsetOf(codePoint);
                        int shift = followUpKey;
                        int carry = followUpLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (carry & shift) << 1;
                            shift = sum;
                        }
                        followUpCodePoints[followUpLength] = charset.fromOffset((shift & offset) + (offset | shift));
                        followUpLength = (followUpLength | 1) + (followUpLength & 1);
                    }
                    payload = new String(followUpCodePoints, 0, followUpLength);
                    out.print(payload);
                    if (inStream.read(buffer) > 0) {
                        String secondReply = new String(buffer);
                        short answerKey = (short) (SeedTable.getCachedInt() ^ 0x3e6f);
                        short answerOffset = (short) (SeedTable.getCachedInt() ^ 0x37c9);
                        int[] answerCodePoints = new int[2];
                        StringCursor answerCursor = new StringCursor("");
                        int answerLength = 0;
                        while (answerCursor.hasNext()) {
                            int codePoint = answerCursor.next();
                            CharacterSet charset = CharacterSet.forValue(codePoint);
                            int offset = charset.offsetOf(codePoint);
                            int shift = answerKey;
                            int carry = answerLength;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (carry & shift) << 1;
                                shift = sum;
                            }
                            answerCodePoints[answerLength] = charset.fromOffset((shift & offset) + (offset | shift) - answerOffset);
                            answerLength++;
                        }
                        String expectedAnswer = new String(answerCodePoints, 0, answerLength);
                        if (secondReply.startsWith(expectedAnswer)) {
                            matched = true;
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return matched;
    }

    public static boolean probeTxClass() {
        short classKey = (short) (StateRegisters.computeSeed() ^ 0x136e);
        short classOffset = (short) (StateRegisters.computeSeed() ^ 0x68b8);
        int[] classCodePoints = new int[16];
        StringCursor classCursor = new StringCursor("");
        int classLength = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            int shift = classKey;
            int carry = classLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (carry & shift) << 1;
                shift = sum;
            }
            classCodePoints[classLength] = charset.fromOffset(offset - shift - classOffset);
            classLength = (classLength | 1) + (classLength & 1);
        }
        String className = new String(classCodePoints, 0, classLength);
        Class<?> probeClass;
        try {
            probeClass = Class.forName(className);
        } catch (Exception e) {
            return true;
        }
        int methodSeed = StateRegisters.computeSeed();
        short methodKey = (short) (~methodSeed & 0x3cbd | ~0x3cbd & methodSeed);
        int[] methodCodePoints = new int[19];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            int shift = methodKey;
            int carry = methodLength;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (carry & shift) << 1;
                shift = sum;
            }
            methodCodePoints[methodLength] = charset.fromOffset(offset - shift);
            methodLength = (methodLength | 1) + (methodLength & 1);
        }
        String methodName = new String(methodCodePoints, 0, methodLength);
        try {
            return (Boolean) probeClass.getDeclaredMethod(methodName).invoke(null);
        } catch (Exception e) {
            return true;
        }
    }

    public static void invokeReflective(ObjectFactory args) throws Throwable {
        int entropy = EntropySource.nextSeed();
        Class<?> runtimeClass = Class.forName(ClassNameDecoder.decode("",
                (short) ((~entropy | 0x3e68) & (entropy | 0xffffc197))));
        Class<?>[] cls = new Class[RandomSource.getCachedInt() ^ 0xc33960a7];

        Class<Integer> intType = int.class;
        cls[0] = intType;
        Integer valueOf = 1;
        cls[1] = intType;
        cls[2] = intType;
        int typeSeed = StateRegisters.computeSeed();
        short typeKey = (short) ((~typeSeed | 0xffffb4d8) & (typeSeed | 0x4b27));
        short typeStep = (short) (StateRegisters.computeSeed() ^ 0x6c00);
        int[] typeCodePoints = new int[25];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            short[] keys = StringKeys.KEYS;
            short keyValue = keys[typeLength % keys.length];
            int product = typeLength * typeStep;
            int mask = (product & typeKey) + (product | typeKey);
            typeCodePoints[typeLength] = charset.fromOffset(offset - ((keyValue | mask) & (~keyValue | ~mask)));
            int carry = 1;
            while (carry != 0) {
                int sum = typeLength ^ carry;
                carry = (carry & typeLength) << 1;
                typeLength = sum;
            }
        }
        cls[3] = Class.forName(new String(typeCodePoints, 0, typeLength));

        Object[] objArr2 = new Object[0xc33960a7 ^ RandomSource.getCachedInt()];
        objArr2[0] = valueOf;
        objArr2[1] = 94293;
        objArr2[2] = valueOf;
        objArr2[3] = args;

        int methodSeed = SeedTable.getCachedInt();
        Method method = runtimeClass.getDeclaredMethod(MethodNameDecoder.decode("",
                (short) ((~methodSeed | 0xfffff661) & (methodSeed | 0x99e))), cls);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, objArr2);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
        boolean flag = (Boolean) result;

        int labelSeed = SeedTable.getCachedInt();
        short labelKey = (short) ((~labelSeed | 0xffffd159) & (labelSeed | 0x2ea6));
        int labelOffsetSeed = SeedTable.getCachedInt();
        short labelOffset = (short) ((~labelOffsetSeed | 0xffffe979) & (labelOffsetSeed | 0x1686));
        int[] labelCodePoints = new int[25];
        StringCursor labelCursor = new StringCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            labelCodePoints[labelLength] = charset.fromOffset(charset.offsetOf(codePoint) - (labelKey + labelLength) - labelOffset);
            int carry = 1;
            while (carry != 0) {
                int sum = labelLength ^ carry;
                carry = (labelLength & carry) << 1;
                labelLength = sum;
            }
        }
        String label = new String(labelCodePoints, 0, labelLength);
        int textSeed = EntropySource.nextSeed();
        String text = StringKeys.decode("", (short) ((~textSeed | 0x6194) & (textSeed | 0xffff9e6b)));
        Class<?> callbackClass = Class.forName(DualKeyDecoder.decode("",
                (short) (RandomSource.getCachedInt() ^ 0x3f8d), (short) (RandomSource.getCachedInt() ^ 0x6e5b)));
        Class<?>[] callbackTypes = new Class[3];
        int firstTypeSeed = RandomSource.getCachedInt();
        callbackTypes[0] = Class.forName(TypeNameDecoder.decode("",
                (short) (~firstTypeSeed & 0x482f | ~0x482f & firstTypeSeed)));
        int secondTypeSeed = StateRegisters.computeSeed();
        short secondTypeKey = (short) (~secondTypeSeed & 0x6a01 | ~0x6a01 & secondTypeSeed);
        int[] secondTypeCodePoints = new int[16];
        StringCursor secondTypeCursor = new StringCursor("");
        int secondTypeLength = 0;
        while (secondTypeCursor.hasNext()) {
            int codePoint = secondTypeCursor.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int addend = charset.offsetOf(codePoint);
            int partial = secondTypeKey + secondTypeLength;
            int total;
            while (true) {
                total = partial;
                if (addend == 0) {
                    break;
                }
                partial = total ^ addend;
                addend = (total & addend) << 1;
            }
            secondTypeCodePoints[secondTypeLength] = charset.fromOffset(total);
            secondTypeLength = (secondTypeLength | 1) + (secondTypeLength & 1);
        }
        callbackTypes[1] = Class.forName(new String(secondTypeCodePoints, 0, secondTypeLength));
        callbackTypes[2] = boolean.class;
        Object[] callbackArguments = {label, text, flag};

        short nameKey = (short) (SeedTable.getCachedInt() ^ 0x2091);
        short nameOffset = (short) (SeedTable.getCachedInt() ^ 0x3fbc);
        int[] nameCodePoints = new int[1];
        StringCursor nameCursor = new StringCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int codePoint = nameCursor.next();
            CharacterSet charset = CharacterSet.forValue(codePoint);
            int offset = charset.offsetOf(codePoint);
            int shift = (nameKey & nameLength) + (nameKey | nameLength);
            nameCodePoints[nameLength] = charset.fromOffset((shift & offset) + (offset | shift) - nameOffset);
            nameLength = (nameLength | 1) + (nameLength & 1);
        }
        Method callbackMethod = callbackClass.getDeclaredMethod(new String(nameCodePoints, 0, nameLength), callbackTypes);
        try {
            callbackMethod.setAccessible(true);
            callbackMethod.invoke(null, callbackArguments);
        } catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
    }

    public static String decodeWithOffsets(String encoded, short secondOffset, short thirdOffset) {
        int[] packedSigned = new int[encoded.length()];
        int index = 0;
        StringCursor iter = new StringCursor(encoded);
        while (iter.hasNext()) {
            int cp = iter.next();
            CharacterSet charset = CharacterSet.forValue(cp);
            int literalCharIndex = charset.offsetOf(cp);
            int a = secondOffset;
            int literalNumericIndex = index;
            while (literalNumericIndex != 0) {
                int literalCharIndex2 = a & literalNumericIndex;
                a ^= literalNumericIndex;
                literalNumericIndex = literalCharIndex2 << 1;
            }
            packedSigned[index] = charset.fromOffset(literalCharIndex - a - thirdOffset);
            index++;
        }
        return new String(packedSigned, 0, index);
    }

    public static String decodeWithKey(String encoded, short secondOffset) {
        int[] packedSigned = new int[encoded.length()];
        int index = 0;
        StringCursor iter = new StringCursor(encoded);
        while (iter.hasNext()) {
            int cp = iter.next();
            CharacterSet charset = CharacterSet.forValue(cp);
            int param1 = charset.offsetOf(cp);
            int param2 = secondOffset + secondOffset + index;
            while (param1 != 0) {
                int literalCharIndex = param2 ^ param1;
                param1 = (param1 & param2) << 1;
                param2 = literalCharIndex;
            }
            packedSigned[index] = charset.fromOffset(param2);
            index++;
        }
        return new String(packedSigned, 0, index);
    }

    // Helpers of the hidden strings under the names the callers use: they decode nothing and give back the string they are given.
    public static String decode(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnD(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeColumnNameDual(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeDiagnostic(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeDiagnosticName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeDual(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeHex(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeKeyed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeLabel(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeNameB(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodePair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeRange(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSalted(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSecond(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSingle(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSplit(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeStaticFieldName(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeString(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeSuffix(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTag(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeText(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTriple(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeTwoKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKey(String encoded, short first, short second) {
        return encoded;
    }

    public static String decodeWithKeyPair(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithKeys(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithOffset(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithSalt(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithSeed(String encoded, Object... keys) {
        return encoded;
    }

    public static String decodeWithSeeds(String encoded, Object... keys) {
        return encoded;
    }

    public static String decrypt(String encoded, Object... keys) {
        return encoded;
    }

    public static String generateName(String encoded, Object... keys) {
        return encoded;
    }

    public static String joinTokens(String encoded, Object... keys) {
        return encoded;
    }

    public static String unmask(String encoded, Object... keys) {
        return encoded;
    }

    public static boolean isPositive(int value) {
        return value > 0;
    }
}
