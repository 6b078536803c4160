/*
 * Keeps bytes in a fixed array used as a circular queue, where writes advance writePos, reads
 * advance readPos, and both wrap modulo the array length. size counts the stored bytes, so a full
 * buffer can be told apart from an empty one even though both positions coincide in each case.
 * Single-byte writes and reads throw IllegalStateException when the buffer is full or empty. read
 * copies a checked range out, while matches compares stored bytes without consuming them.
 */
package app.ui;

import java.util.Objects;

/**
 * A fixed-size ring buffer for bytes.
 */
public class RingBuffer2 {

    /**
     * Backing storage; its length is the capacity and the modulus for every position update.
     */
    public final byte[] buffer;
    /**
     * Index of the oldest stored byte, the first one readByte, read and matches look at.
     */
    public int readPos;
    /**
     * Index where the next written byte goes; it wraps to 0 after the last slot.
     */
    public int writePos;
    /**
     * Count of stored bytes, from 0 up to buffer.length; needed because readPos equals writePos
     * both when empty and when full.
     */
    public int size;

    /**
     * Starts empty with both positions at 0; the array comes from
     * EventHandler2.newArray(capacity).
     */
    public RingBuffer2(int capacity) {
        buffer = EventHandler2.newArray(capacity);
        readPos = 0;
        writePos = 0;
        size = 0;
    }

    /**
     * Default capacity of 8192 bytes.
     */
    public RingBuffer2() {
        this(8192);
    }

    /**
     * Appends one byte, or throws IllegalStateException once size equals the capacity, so nothing
     * is ever overwritten. Example with capacity 4: four writes fill slots 0, 1, 2 and 3 and leave
     * writePos back at 0 with size 4, so a fifth write throws.
     */
    public void write(byte b) {
        if (size < buffer.length) {
            buffer[writePos] = b;
            size++;
            writePos = (writePos + 1) % buffer.length;
        } else {
            // Full buffer: the exception message is assembled character by character from key
            // values, then thrown.
            int seed = KeySeed.value();
            // (a | k) & (~a | ~k) equals a ^ k, so this is the seed XORed with a constant and
            // truncated to a short.
            int seedKey = (short) ((seed | 0x49c7) & (~seed | ~0x49c7));
            int[] codes = new int[""
                    .length()];

            StringCursor cursor = new StringCursor("");

            int index = 0;
            while (cursor.hasNext()) {
                int currentCharacter = cursor.next();
                CharDecoder2 codec = CharDecoder2.lookup(currentCharacter);
                int t = codec.rank(currentCharacter);
                short keyValue = KeyTable.KEYS[index % KeyTable.KEYS.length];
                int dynamicValue = (seedKey & seedKey) + (seedKey | seedKey) + index;
                int keyModifier = (keyValue | dynamicValue) & (~keyValue | ~dynamicValue);
                int baseCode = t;
                // Adds baseCode into keyModifier without using +: XOR gives the sum without
                // carries, and the AND shifted left gives the carry, repeated until no carry is
                // left. Example 5 + 3 steps through (6, carry 2), (4, carry 4), (0, carry 8) and
                // (8, carry 0), ending at 8.
                while (baseCode != 0) {
                    int andValue = keyModifier & baseCode;
                    keyModifier = keyModifier ^ baseCode;
                    baseCode = andValue << 1;
                }
                codes[index] = codec.toChar(keyModifier);
                index = index + 1;

            }

            String built = new String(codes, 0, index);

            throw new IllegalStateException(built);
        }
    }

    /**
     * True if that many more bytes would fit beside those already stored; the parameter is a byte
     * count, not a buffer size. Example: capacity 8192 with size 8000 allows up to 192.
     */
    public boolean canAppend (int capacity) {
        boolean b0 = size + capacity <= buffer.length;
        return b0;
    }
    public boolean hasSpace() {
        boolean b1 = size < buffer.length;
        return b1;
    }

    /**
     * Removes and returns the oldest byte, moving readPos forward with wrap-around; throws
     * IllegalStateException when nothing is stored.
     */
    public byte readByte() {
        if (size <= 0) {
            int seedKey = KeyBase.value();
            String string = TextDecoder.decode("", (short) ((seedKey & ~0x1465) | (~seedKey & 0x1465)));

            throw new IllegalStateException(string);
        }
        byte b = buffer[readPos];
        size--;

        // Wrap example with capacity 4: a read at readPos 3 moves it to 0.
        readPos = (readPos + 1) % buffer.length;
        return b;
    }
    /**
     * Moves exactly length bytes, oldest first, into destination starting at offset, or throws
     * before consuming anything. The checks run in this order: destination is non-null, offset
     * lies within destination, length is between 0 and the capacity, offset + length fits in
     * destination, and at least length bytes are stored.
     */
    public void read(byte[] destination, int offset, int length) {
        final byte[] daBytes = destination;

        final int fromOffset = offset;

        final int len = length;
        short shiftKey = (short) (KeyShift.value() ^ 0xfffff323);
        int secondDynamicValue = KeyShift.value();
        short secondaryKeyModifier = (short) ((secondDynamicValue & 0x2ce8) | (~secondDynamicValue & ~0x2ce8));
        int[] secondaryCodes = new int["".length()];

        StringCursor secondaryCursor = new StringCursor("");

        int secondaryIndex = 0;
        while (secondaryCursor.hasNext()) {
            int secondaryChar = secondaryCursor.next();
            CharDecoder2 secondaryCodec = CharDecoder2.lookup(secondaryChar);

            int secondaryT = secondaryCodec.rank(secondaryChar);
            short secondaryKey = KeyTable.KEYS[secondaryIndex % KeyTable.KEYS.length];
            int secondaryValue = secondaryIndex * secondaryKeyModifier;

            int secondaryL = shiftKey;
            while (secondaryL != 0) {
                int m = secondaryValue & secondaryL;
                secondaryValue = secondaryValue ^ secondaryL;
                secondaryL = m << 1;
            }

            secondaryCodes[secondaryIndex] = secondaryCodec.toChar(secondaryT - ((~secondaryValue & secondaryKey) | (~secondaryKey & secondaryValue)));

            // Adds 1 to secondaryIndex through the same carry loop used for addition.
            final int secondaryWrite = 1;
            int secondaryModify = secondaryIndex;
            int secondaryExtra = secondaryWrite;
            while(secondaryExtra != 0) {
                int m = secondaryModify & secondaryExtra;
                secondaryModify = secondaryModify ^ secondaryExtra;
                secondaryExtra = m << 1;
            }
            secondaryIndex = secondaryModify;
        }
        final String secondaryMessage = new String(secondaryCodes, 0, secondaryIndex);

        // A null destination throws NullPointerException with the message built above.
        Objects.requireNonNull(daBytes, secondaryMessage);

        // offset must index an existing element, so an offset equal to destination.length is
        // rejected even when length is 0.
        if (fromOffset < 0 || fromOffset >= daBytes.length) {
            StringBuilder offsetBuilder = new StringBuilder();
            short seedKey = (short) (KeySeed.value() ^ 0x34b2);
            int[] offsetCodes = new int["".length()];
            StringCursor offsetCursor = new StringCursor("");
            int offsetIndex = 0;
            while (offsetCursor.hasNext()) {
                int offsetChar = offsetCursor.next();
                CharDecoder2 offsetCodec = CharDecoder2.lookup(offsetChar);
                int offsetT = offsetCodec.rank(offsetChar);
                int offsetValue = (~offsetIndex & seedKey) | (~seedKey & offsetIndex);
                while (offsetT != 0) {
                    int m = offsetValue & offsetT;
                    offsetValue = offsetValue ^ offsetT;
                    offsetT = m << 1;
                }
                offsetCodes[offsetIndex] = offsetCodec.toChar(offsetValue);
                offsetIndex = offsetIndex + 1;
            }
            String handledOffset = offsetBuilder.append(new String(offsetCodes, 0, offsetIndex)).append(fromOffset).toString();

            throw new IllegalArgumentException(handledOffset);
        }

        // Only bounds length by the capacity; whether enough bytes are actually stored is checked
        // afterwards.
        if (len < 0 || len > this.buffer.length) {
            StringBuilder lengthBuilder = new StringBuilder();
            int dynamicValue3 = KeyBias.value();
            short keyValue3 = (short) ((dynamicValue3 | 0x51cb) & (~dynamicValue3 | ~0x51cb));
            int stepSeed3 = KeyBias.value();
            short stepKey3 = (short) ((stepSeed3 | 0x55) & (~stepSeed3 | ~0x55));
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int currentChar3 = cursor3.next();
                CharDecoder2 codec3 = CharDecoder2.lookup(currentChar3);
                int t3 = codec3.rank(currentChar3);

                int dynamicValue03 = index3 * stepKey3;
                codes3[index3] = codec3.toChar(t3 - ((dynamicValue03 | keyValue3) & (~dynamicValue03 | ~keyValue3)));
                index3++;
            }
            String errorMessage3 = lengthBuilder.append(new String(codes3, 0, index3)).append(len).toString();
            throw new IllegalArgumentException(errorMessage3);
        }
        // Example: a 10-byte destination with offset 8 and length 3 gives a limit of 11, which is
        // rejected.
        final int limit3 = fromOffset + len;
        if (limit3 > daBytes.length) {
            StringBuilder limitBuilder = new StringBuilder();
            short saltKey = (short) (KeySalt.value() ^ 0x4dc7);
            int[] codes4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int index4 = 0;
            while (cursor4.hasNext()) {
                int currentChar4 = cursor4.next();
                CharDecoder2 codec4 = CharDecoder2.lookup(currentChar4);
                int t4 = codec4.rank(currentChar4);
                int doubled = saltKey + saltKey;
                codes4[index4] = codec4.toChar(t4 - ((doubled & index4) + (doubled | index4)));
                index4 = index4 + 1;
            }
            // The last number appended is limit3 - 1, because limit3 & 0xffffffff is limit3 and
            // limit3 | 0xffffffff is -1.
            String message4 = limitBuilder.append(new String(codes4, 0, index4)).append(daBytes.length).append(MaskDecoder.decode(""
                    , (short) (KeyShift.value() ^ 0xfffffe5d))).append((limit3 & 0xffffffff) + (limit3 | 0xffffffff)).toString();
            throw new IllegalArgumentException(message4);
        }
        // Asking for more bytes than are stored throws IllegalStateException naming both counts;
        // no bytes are consumed.
        if (this.size < len) {
            StringBuilder errorBuilder = new StringBuilder();
            int errorHelper = KeyShift.value();
            int secondError = KeyShift.value();
            errorBuilder.append(TwinDecoder.decode(""
                    , (short) ((errorHelper & 0x24cc) | (~errorHelper & ~0x24cc)), (short) ((secondError & 0x33b2) | (~secondError & ~0x33b2)))).append(this.size);

            short codeKey5 = (short) (KeyOffset.value() ^ 0x4316);
            int offsetSeed5 = KeyOffset.value();
            short secondKey5 = (short) ((offsetSeed5 | 0x7da5) & (~offsetSeed5 | ~0x7da5));

            int[] header5 = new int["".length()];
            StringCursor headerCursor = new StringCursor("");
            int headerIndex = 0;
            while (headerCursor.hasNext()) {
                int headerChar = headerCursor.next();
                CharDecoder2 headerCodec = CharDecoder2.lookup(headerChar);
                int headerT = headerCodec.rank(headerChar);

                int op5Value = (codeKey5 & headerIndex) + (codeKey5 | headerIndex);

                int headerWrite = 1;
                int header5Status = headerT;
                while(header5Status != 0) {
                    int check = op5Value & header5Status;
                    op5Value = op5Value ^ header5Status;
                    header5Status = check << 1;
                }

                header5[headerIndex] = headerCodec.toChar(op5Value - secondKey5);

                headerIndex = headerIndex + headerWrite;
            }
            String header5Message = new String(header5, 0, headerIndex);

            errorBuilder.append(header5Message).append(len);

            String errorMessage5 = errorBuilder.toString();

            throw new IllegalStateException(errorMessage5);
        }
        // Copies one byte at a time so the read can cross the end of the array; size and readPos
        // move with each byte.
        for (int i = 0; i < len; i++) {
            daBytes[fromOffset +i ] = this.buffer[readPos];
            size--;
            readPos = (readPos +1)%buffer.length;
        }
    }

    /**
     * Returns true if the next length stored bytes, from readPos on, equal target[offset .. offset
     * + length); readPos and size stay unchanged. The argument checks mirror read, but a shortage
     * of stored bytes returns false instead of throwing.
     */
    public boolean matches(byte[] target, int offset, int length) {
        int salt = KeySalt.value();
        short saltKey = (short) ((salt | 0x73b9) & (~salt | ~0x73b9));
        int[] nullCodes = new int["".length()];
        StringCursor nullCursor = new StringCursor("");
        int nullIndex = 0;
        while (nullCursor.hasNext()) {
            int nullChar = nullCursor.next();
            CharDecoder2 nullDecoder = CharDecoder2.lookup(nullChar);
            int nullValue = nullDecoder.rank(nullChar);
            short keyValue = KeyTable.KEYS[nullIndex % KeyTable.KEYS.length];
            int dynamicValue = (saltKey & nullIndex) + (saltKey | nullIndex);
            nullCodes[nullIndex] = nullDecoder.toChar(nullValue - ((keyValue | dynamicValue) & (~keyValue | ~dynamicValue)));
            nullIndex++;
        }
        Objects.requireNonNull(target, new String(nullCodes, 0, nullIndex));
        if (offset < 0 || offset >= target.length) {
            int offsetSalt = KeySalt.value();
            String errorString = PairDecoder.decode(""
                    , (short) ((offsetSalt & ~0x54a5) | (~offsetSalt & 0x54a5)), (short) (KeySalt.value() ^ 0x2f03)) + offset;

            throw new IllegalArgumentException(errorString);
        }

        if (length < 0 || length > this.buffer.length) {
            final StringBuilder errorMessage = new StringBuilder();
            short maskKey = (short) (KeyMask.value() ^ 0x4828);
            short stepKey = (short) (KeyMask.value() ^ 0x2f18);

            int[] offsetArray = new int[""
                    .length()];
            StringCursor offsetCursor = new StringCursor("");
            int offsetCounter = 0;
            while (offsetCursor.hasNext()) {
                int offsetCharacter = offsetCursor.next();
                CharDecoder2 offsetDecoder = CharDecoder2.lookup(offsetCharacter);
                int offsetValue = offsetDecoder.rank(offsetCharacter);

                short keyValue = KeyTable.KEYS[offsetCounter % KeyTable.KEYS.length];
                int base = maskKey + maskKey + offsetCounter * stepKey;
                offsetArray[offsetCounter] = offsetDecoder.toChar(((~base & keyValue) | (~keyValue & base)) + offsetValue);

                final int advance = 1;
                int counter = offsetCounter;
                int walker = advance;
                while (walker != 0) {
                    int intersection = counter & walker;
                    counter = counter ^ walker;
                    walker = intersection << 1;
                }
                offsetCounter = counter;
            }
            String convertedString = new String(offsetArray, 0, offsetCounter);
            errorMessage.append(convertedString).append(length);
            String finalMessage = errorMessage.toString();
            throw new IllegalArgumentException(finalMessage);
        }
        // Too few stored bytes cannot match, so this returns false rather than throwing.
        if (size < length) {
            return false;
        }
        // Walks a local copy of readPos so nothing is consumed. Example with capacity 4, readPos 3
        // and length 2: slot 3 and then slot 0 are compared.
        int SelectHolder = readPos;
        for (int i = 0; i < length; i++) {
            if (buffer[SelectHolder] != target[offset + i]) return false;
            SelectHolder = (SelectHolder + 1) % buffer.length;
        }
        return true;
    }
}
