/*
 * Turns byte data into a list of UUIDs and a UUID array into a set. parse walks length, type and
 * data fields in little-endian order. 16-bit and 32-bit values are formatted into UUID strings
 * through a pattern from ShortKeyDecoder, 128-bit values are built from two longs, and other types
 * are skipped. toSet routes a fixed key, and its case builds a HashSet, with a null array giving
 * an empty set.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class UuidParser2 {
    public static final String DECODED_STRING;

    private Object route(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                UUID[] uUIDArray = (UUID[]) objectArray[0];
                UUID[] uUIDArray2 = uUIDArray == null ? new UUID[0] : uUIDArray;
                // Duplicates in the array collapse to one entry in the set.
                return new HashSet<UUID>(Arrays.asList(uUIDArray2));
            }
        }
        return null;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.route(n, objectArray);
    }

    @NonNull
    public Set<UUID> toSet(@Nullable UUID[] uUIDArray) {
        return (Set) this.route(477596, new Object[]{uUIDArray});
    }

    public List<UUID> parse(byte[] byArray) {
        List<UUID> arrayList = new ArrayList<UUID>();
        ByteBuffer byteBuffer = ByteBuffer.wrap(byArray).order(ByteOrder.LITTLE_ENDIAN);
        // More than two bytes must remain to read a length, a type and at least one data byte.
        while (byteBuffer.remaining() > 2) {
            // field length, counting the type byte
            int length = byteBuffer.get();
            // A zero length, a negative one (a byte above 127 read signed) or one longer than the
            // remaining bytes ends parsing, keeping the UUIDs already found.
            if (length <= 0 || length > byteBuffer.remaining()) break;
            byte type = byteBuffer.get();
            int key = SeedProviderA.hashProcess();
            // The pattern used by String.format comes from ShortKeyDecoder, keyed by
            // SeedProviderA.hashProcess() and recomputed for each field.
            String format = ShortKeyDecoder.decode("", (short) (key ^ 0xf6f));
            switch (type) {
                case 2:
                case 3: {
                    // length still counts the type byte. With length 5, two shorts are read as
                    // length goes from 5 to 3 to 1, and the loop stops.
                    while (length >= 2 && byteBuffer.remaining() >= 2) {
                        arrayList.add(UUID.fromString(String.format(format, byteBuffer.getShort())));
                        length = (byte) (length - 2);
                    }
                    // continue skips the 128-bit loop below for 16-bit types.
                    continue;
                }
                case 4:
                case 5: {
                    while (length >= 4 && byteBuffer.remaining() >= 4) {
                        // With length 9, two ints are read (9 to 5 to 1). The break then reaches
                        // the 128-bit loop, which does not run because length is below 16.
                        arrayList.add(UUID.fromString(String.format(format, byteBuffer.getInt())));
                        length = (byte) (length - 4);
                    }
                    break;
                }
                case 6:
                case 7: {
                    // Types 6 and 7 read nothing here and go straight to the 128-bit loop.
                    break;
                }
                default: {
                    // skip the data bytes of an unhandled field
                    ((Buffer) byteBuffer).position(byteBuffer.position() + length - 1);
                    continue;
                }
            }
            // With length 17, one UUID is read. The first little-endian long is taken as the least
            // significant half.
            while (length >= 16 && byteBuffer.remaining() >= 16) {
                long leastSignificantBits = byteBuffer.getLong();
                long mostSignificantBits = byteBuffer.getLong();
                arrayList.add(new UUID(mostSignificantBits, leastSignificantBits));
                length = (byte) (length - 16);
            }
        }
        return arrayList;
    }

    static {
        // DECODED_STRING is built once, when the class loads, from StringDecoder7 with keys mixed
        // from SeedSource, RandomSource and SeedProviderA.
        int n = SeedSource.nextInt4() ^ 0xed5eecb2;
        int n2 = RandomSource.nextInt3() ^ (~-1968018933 & 0x34fc2c28 | ~888941608 & 0x8ab26a0b);
        int n3 = SeedProviderA.hashProcess();
        DECODED_STRING = StringDecoder7.decode("", (short) (n ^ n3), (short) (SeedProviderA.hashProcess() ^ n2));
    }
}
