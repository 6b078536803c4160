/*
 * Parses raw Bluetooth advertisement bytes, a run of length-type-data records, into a
 * BleScanRecord. That record holds service UUIDs, manufacturer data keyed by a 16-bit ID, 16-bit
 * service data, flags, TX power and local name. parse walks the records and hands UUID fields to
 * parseUuids. parseUuids cuts each UUID out with slice and widens it to 128 bits through
 * uuidFromBytes, which builds on BASE_UUID. Any exception while parsing is logged and yields a
 * record that keeps only the raw bytes. invoke and invokeStatic route integer codes to these
 * methods.
 */
package app.ui;

import android.os.ParcelUuid;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import bleshadow.javax.inject.Inject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * AdvertisementParser simplifies access to data within a device's bluetooth advertisements.
 */
@Deprecated
public class AdvertisementParser {

    /**
     * Byte widths of the three UUID forms: parseUuids steps by one of them, and uuidFromBytes
     * accepts no other length.
     */
    public static final int UUID16_LENGTH = 2;
    public static final int UUID32_LENGTH = 4;
    public static final int UUID128_LENGTH = 16;
    /**
     * Type codes compared with the unsigned type byte of each record in parse's switch; any other
     * code is skipped.
     */
    public static final int DATA_TYPE_FLAGS = 0x01;
    public static final int DATA_TYPE_UUID16_PARTIAL = 0x02;
    public static final int DATA_TYPE_UUID16_COMPLETE = 0x03;
    public static final int DATA_TYPE_UUID32_PARTIAL = 0x04;
    public static final int DATA_TYPE_UUID32_COMPLETE = 0x05;
    public static final int DATA_TYPE_UUID128_PARTIAL = 0x06;
    public static final int DATA_TYPE_UUID128_COMPLETE = 0x07;
    public static final int DATA_TYPE_LOCAL_NAME_SHORT = 0x08;
    public static final int DATA_TYPE_LOCAL_NAME_COMPLETE = 0x09;
    public static final int DATA_TYPE_TX_POWER_LEVEL = 0x0A;
    public static final int DATA_TYPE_SERVICE_DATA_16 = 0x16;
    public static final int DATA_TYPE_MANUFACTURER = 0xFF;

    public static final String RECORD_KEY;
    /**
     * Base UUID to which uuidFromBytes adds a 16- or 32-bit UUID, shifted into bits 32 to 63 of
     * the most significant half.
     */
    public static final ParcelUuid BASE_UUID;

    static {
        int seed = RandomSource.nextInt3();
        int seed1 = RandomSource.nextInt3();
        RECORD_KEY = StringCodec.decode("",
                (short) (~29229 & seed | ~seed & 0x722d), (short) (~22556 & seed1 | ~seed1 & 0x581c));
        int seed2 = KeySource.nextInt();
        BASE_UUID = ParcelUuid.fromString(TextDecoder.decode("",
                (short) (~32402 & seed2 | ~seed2 & 0x7e92), (short) (KeySource.nextInt() ^ 0x6a83)));
    }

    /**
     * The class keeps no instance state, so any injected instance behaves the same.
     */
    @Inject
    public AdvertisementParser() {
    }

    @NonNull
    public Set<UUID> toUuidSet(@Nullable UUID[] uuids) {
        // A null array is treated as empty, and duplicate UUIDs collapse into one set entry.
        return new HashSet<>(Arrays.asList(uuids != null ? uuids : new UUID[0]));
    }

    /**
     * Parse the given advertisement bytes and extract service UUIDs.  Will fail silently on
     * bad advertisements, returning a record without parsed fields.
     * @param advertisement The device advertisement bytes.
     * @return An AdvertisementData, or null if the advertisement was null.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public AdvertisementData parse(byte[] advertisement) {
        if (advertisement == null) {
            return null;
        }

        try {
            List<ParcelUuid> serviceUuids = new ArrayList<>();
            SparseArray<byte[]> manufacturerData = new SparseArray<>();
            Map<ParcelUuid, byte[]> serviceData = new HashMap<>();
            // These sentinels mean the field was absent and reach the record unchanged when no
            // matching record appears.
            int txPowerLevel = Integer.MIN_VALUE;
            int advertiseFlags = -1;
            String localName = null;

            int currentPos = 0;
            // Example: bytes 02 01 06 give length 2 and type 1 (flags), so advertiseFlags becomes
            // 6 and currentPos ends at 3.
            while (currentPos < advertisement.length) {
                // length is unsigned int.
                int length = advertisement[currentPos++] & 0xFF;

                // A zero length ends the walk, so any bytes after it are ignored.
                if (length == 0) {
                    // Not expected to happen
                    break;
                }

                // Note the length includes the length of the field type itself.
                int dataLength = length - 1;

                // fieldType is unsigned int.
                int fieldType = advertisement[currentPos++] & 0xFF;

                switch (fieldType) {
                    case DATA_TYPE_FLAGS:
                        // Only the first data byte is read, whatever the record's length.
                        advertiseFlags = advertisement[currentPos] & 0xFF;
                        break;
                    case DATA_TYPE_UUID16_PARTIAL:
                    case DATA_TYPE_UUID16_COMPLETE:
                        parseUuids(advertisement, currentPos, dataLength, UUID16_LENGTH, serviceUuids);
                        break;
                    case DATA_TYPE_UUID32_PARTIAL:
                    case DATA_TYPE_UUID32_COMPLETE:
                        parseUuids(advertisement, currentPos, dataLength, UUID32_LENGTH, serviceUuids);
                        break;
                    case DATA_TYPE_UUID128_PARTIAL:
                    case DATA_TYPE_UUID128_COMPLETE:
                        parseUuids(advertisement, currentPos, dataLength, UUID128_LENGTH, serviceUuids);
                        break;
                    case DATA_TYPE_LOCAL_NAME_SHORT:
                    case DATA_TYPE_LOCAL_NAME_COMPLETE:
                        // Decoded with the platform default charset.
                        localName = new String(slice(advertisement, currentPos, dataLength));
                        break;
                    case DATA_TYPE_TX_POWER_LEVEL:
                        // The byte is signed, so 0xF6 becomes -10.
                        txPowerLevel = advertisement[currentPos];
                        break;
                    case DATA_TYPE_SERVICE_DATA_16:
                        // The first two data bytes are the UUID and the rest is payload;
                        // dataLength below 2 gives a negative slice length, which the catch below
                        // handles.
                        ParcelUuid serviceUuid = uuidFromBytes(slice(advertisement, currentPos, UUID16_LENGTH));
                        byte[] data = slice(advertisement, currentPos + UUID16_LENGTH, dataLength - UUID16_LENGTH);
                        serviceData.put(serviceUuid, data);
                        break;
                    case DATA_TYPE_MANUFACTURER:
                        // The manufacturer ID is little-endian, so bytes 4C 00 give 0x004C; length
                        // - 3 equals dataLength - 2. A later record with the same ID overwrites
                        // the earlier one.
                        int manID = advertisement[currentPos + 1] & 0xFF;
                        manID <<= 8;
                        manID += advertisement[currentPos] & 0xFF;
                        byte[] manufacturerDataBytes = slice(advertisement, currentPos + 2, length - 3);
                        manufacturerData.put(manID, manufacturerDataBytes);
                        break;
                    default:
                        // Ignore everything else.
                        break;
                }
                // The walk advances by the declared length, not by what a case read, so unknown
                // types are skipped whole; a length running past the array makes slice throw.
                currentPos += dataLength;
            }

            // An empty UUID list is passed on as null, while the other collections stay non-null
            // even when empty.
            return new BleScanRecord(
                    serviceUuids.isEmpty() ? null : serviceUuids,
                    manufacturerData,
                    serviceData,
                    advertiseFlags,
                    txPowerLevel,
                    localName,
                    advertisement);

        } catch (Exception e) {
            // Handle any unexpected failures when trying to read the advertisement.
            Object[] logArgs = {GattLogger.bytesToHexString(advertisement)};
            // The failure is logged with the whole advertisement as a hex string before falling
            // back.
            short key = (short) (RandomSource.nextInt3() ^ 0x4a19);
            int seed = RandomSource.nextInt3();
            AppLog.logError(e, MessageDecoder.decode("", key, (short) ((seed | 0x23ea) & (~seed | ~9194))), logArgs);
            // The fallback drops every field parsed before the failure and keeps only the raw
            // bytes with the absent-field sentinels.
            return new BleScanRecord(null, null, null, -1, Integer.MIN_VALUE, null, advertisement);
        }
    }

    /**
     * Parse UUID from bytes. The {@code parcelUuidBytes} can represent a 16-bit, 32-bit and 128-bit
     * UUID, but the returned UUID is always in 128-bit format.
     * Note UUID is little endian in Bluetooth.
     *
     * @param parcelUuidBytes Byte representation of uuid.
     * @return {@link ParcelUuid} parsed from bytes.
     * @throws IllegalArgumentException If the {@code parcelUuidBytes} cannot be used to construct a
     * {@link ParcelUuid}.
     */
    public static ParcelUuid uuidFromBytes(byte[] parcelUuidBytes) {
        // Null input is rejected with IllegalArgumentException.
        if (parcelUuidBytes == null) {
            int seed = RandomSource.nextInt3();
            short key = (short) ((seed | 0x2432) & (~seed | ~9266));
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                codePoints[count] = mapper.fromOrdinal(ordinal - (key + key + key + count));
                count++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, count));
        }

        // Any length other than 2, 4 or 16 is rejected, and the length is appended to the
        // exception message.
        if (parcelUuidBytes.length != UUID16_LENGTH
                && parcelUuidBytes.length != UUID32_LENGTH
                && parcelUuidBytes.length != UUID128_LENGTH) {
            int seed = SaltSource.nextInt();
            short key = (short) (~13590 & seed | ~seed & 0x3516);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int ordinal = mapper.toOrdinal(codePoint);
                codePoints[count] = mapper.fromOrdinal(ordinal - (key + key + count));
                count++;
            }
            throw new IllegalArgumentException(new String(codePoints, 0, count) + parcelUuidBytes.length);
        }

        if (parcelUuidBytes.length == UUID128_LENGTH) {
            // The bytes are little-endian, so bytes 8 to 15 read in reverse form the most
            // significant half, and bytes 0 to 7 form the least significant half.
            ByteBuffer buf = ByteBuffer.wrap(parcelUuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            long mostSignificantBit = buf.getLong(8);
            long leastSignificantBit = buf.getLong(0);
            return new ParcelUuid(new UUID(mostSignificantBit, leastSignificantBit));
        }

        // Construct a 128 bit UUID.
        long shortUuid;
        if (parcelUuidBytes.length == UUID16_LENGTH) {
            // Example: bytes 0D 18 give 0x180D.
            shortUuid = parcelUuidBytes[0] & 0xFF;
            shortUuid += (parcelUuidBytes[1] & 0xFF) << 8;
        } else {
            shortUuid = parcelUuidBytes[0] & 0xFF;
            shortUuid += (parcelUuidBytes[1] & 0xFF) << 8;
            shortUuid += (parcelUuidBytes[2] & 0xFF) << 16;
            shortUuid += (parcelUuidBytes[3] & 0xFF) << 24;
        }
        // Example: 0x180D becomes 0x0000180D00000000, which is added to the base's most
        // significant half; the least significant half is copied unchanged.
        long msb = BASE_UUID.getUuid().getMostSignificantBits() + (shortUuid << 32);
        long lsb = BASE_UUID.getUuid().getLeastSignificantBits();
        return new ParcelUuid(new UUID(msb, lsb));
    }

    /**
     * Reads uuidLength-byte UUIDs until dataLength is used up and returns the position after the
     * last one; parse ignores this result and advances by the record length itself.
     */
    public static int parseUuids(byte[] advertiseData, int currentPos, int dataLength, int uuidLength, List<ParcelUuid> serviceUuids) {
        while (dataLength > 0) {
            byte[] uuidBytes = slice(advertiseData, currentPos, uuidLength);
            serviceUuids.add(uuidFromBytes(uuidBytes));
            dataLength -= uuidLength;
            currentPos += uuidLength;
        }
        return currentPos;
    }

    /**
     * Copies the range; a range past the end of source throws IndexOutOfBoundsException, and a
     * negative length throws NegativeArraySizeException.
     */
    public static byte[] slice(byte[] source, int pos, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(source, pos, copy, 0, length);
        return copy;
    }

    public static Object invokeStatic(int i, Object... objArr) {
        // Selects a method by the remainder of i against a value mixed from
        // RandomSource.nextInt3(); any other remainder returns null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                return slice((byte[]) objArr[0], (Integer) objArr[1], (Integer) objArr[2]);
            case 7:
                return uuidFromBytes((byte[]) objArr[0]);
            default:
                return null;
        }
    }

    /**
     * Works like invokeStatic but dispatches to the instance methods parse and toUuidSet.
     */
    public Object invoke(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return parse((byte[]) objArr[0]);
            case 2:
                return toUuidSet((UUID[]) objArr[0]);
            default:
                return null;
        }
    }
}
