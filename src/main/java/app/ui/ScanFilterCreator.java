/*
 * Rebuilds a scan filter from a parcel by reading its fields in a fixed order into a
 * ScanFilterBuilder, checking each group as it goes, and then building the filter. The record is a
 * run of optional groups, each led by a presence int, so a writer must emit the same groups in the
 * same order or every later read shifts. A malformed group stops the read with
 * IllegalArgumentException. A second case allocates the typed array for newArray, and both
 * Parcelable.Creator methods reach their case through the shared coded dispatch.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

public final class ScanFilterCreator implements Parcelable.Creator {

    // Routes call codes to the matching implementation.
    private Object dispatch(int arg0, Object... args) {
        Object result;
        // The call code is reduced modulo a value derived from DispatchKey; only two remainders
        // are handled and any other returns null.
        switch (arg0 % (0xbe4e639f ^ DispatchKey.value())) {
            case 1352:
                {
                    // Read order: name, address, service UUID with optional mask, service data,
                    // manufacturer id, manufacturer data.
                    Parcel parcel = (Parcel) args[0];
                    ScanFilterBuilder scanFilterBuilder = new ScanFilterBuilder();
                    // A presence flag of exactly 1 means a value follows; any other int skips the
                    // group and leaves that builder field at its default.
                    if (parcel.readInt() == 1) {
                        scanFilterBuilder.deviceName = parcel.readString();
                    }
                    if (parcel.readInt() == 1) {
                        String readString = parcel.readString();
                        // A null address is accepted and stored; a non-null string that
                        // BluetoothAdapter.checkBluetoothAddress rejects aborts the whole read,
                        // with the address appended to the message.
                        if (readString != null && !BluetoothAdapter.checkBluetoothAddress(readString)) {
                            // Decodes the message prefix for an invalid address.
                            StringBuilder stringBuilder = new StringBuilder();
                            short base = (short) (AddressKey.value() ^ 0x424f);
                            int key = AddressKey.value();
                            // This expression equals key XOR 0x1a64.
                            short mask = (short) (~6756 & key | ~key & 0x1a64);
                            int[] chars = new int["".length()];
                            CodePointCursor cursor = new CodePointCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int shifted = base + index + codec.toCode(codePoint);
                                // Adding (shifted & mask) to (shifted | mask) equals shifted +
                                // mask, so each output code is the input code plus base, index and
                                // mask.
                                chars[index] = codec.fromCode((shifted & mask) + (shifted | mask));
                                index++;
                            }
                            String message = stringBuilder.append(new String(chars, 0, index)).append(readString).toString();
                            throw new IllegalArgumentException(message);
                        }
                        scanFilterBuilder.deviceAddress = readString;
                    }
                    if (parcel.readInt() == 1) {
                        // The UUID is stored at once and the mask cleared, so a UUID group without
                        // a mask leaves a filter on the UUID alone.
                        ParcelUuid serviceUuid = scanFilterBuilder.serviceUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class
                                .getClassLoader());
                        scanFilterBuilder.serviceUuidMask = null;
                        // The mask group is nested in the UUID group and is read only when the
                        // UUID flag was 1.
                        if (parcel.readInt() == 1) {
                            ParcelUuid serviceUuidMask = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                            if (scanFilterBuilder.serviceUuidMask != null && scanFilterBuilder.serviceUuid == null) {
                                String message = TextDecoder.decode("",
                                        (short) (DispatchKey.value() ^ 0x7d24));
                                throw new IllegalArgumentException(message);
                            }
                            scanFilterBuilder.serviceUuid = serviceUuid;
                            // Stores the UUID read above together with its mask.
                            scanFilterBuilder.serviceUuidMask = serviceUuidMask;
                        }
                    }
                    if (parcel.readInt() == 1) {
                        ParcelUuid serviceDataUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                        // If this inner flag is not 1, the service data UUID just read is dropped
                        // and no service data field is set.
                        if (parcel.readInt() == 1) {
                            // The leading int sizes the array, then Parcel.readByteArray reads its
                            // own stored length and throws if it differs, so the record carries
                            // each array length twice.
                            byte[] serviceData = new byte[parcel.readInt()];
                            parcel.readByteArray(serviceData);
                            // Unlike the presence flags, this mask flag is tested against 0: zero
                            // means no mask, and any other value means a mask array follows.
                            if (parcel.readInt() == 0) {
                                // Service data without a UUID is rejected.
                                if (serviceDataUuid == null) {
                                    int key = MessageKey.value();
                                    String message = StringDecoder.decode("",
                                            (short) ((key | 0xffffaeb7) & (~key | ~-20809)),
                                            (short) (MessageKey.value() ^ 0xffffe756));
                                    throw new IllegalArgumentException(message);
                                }
                                scanFilterBuilder.serviceDataUuid = serviceDataUuid;
                                scanFilterBuilder.serviceData = serviceData;
                                scanFilterBuilder.serviceDataMask = null;
                            } else {
                                // The mask is read with the same doubled length as the data array.
                                byte[] serviceDataMask = new byte[parcel.readInt()];
                                parcel.readByteArray(serviceDataMask);
                                if (serviceDataUuid == null) {
                                    int key = MessageKey.value();
                                    String message = SimpleDecoder.decode("",
                                            (short) ((key | 0xffffe037) & (~key | ~-8137)));
                                    throw new IllegalArgumentException(message);
                                }
                                // These checks look at the mask and data already held by the
                                // builder, not at the arrays just read.
                                byte[] currentMask = scanFilterBuilder.serviceDataMask;
                                if (currentMask != null) {
                                    byte[] currentData = scanFilterBuilder.serviceData;
                                    if (currentData == null) {
                                        // Decodes the message for a mask without data.
                                        short base = (short) (MaskKey.value() ^ 0x1e03);
                                        int key = MaskKey.value();
                                        short step = (short) (~18676 & key | ~key & 0x48f4);
                                        int[] chars = new int[""
                                                .length()];
                                        CodePointCursor cursor = new CodePointCursor("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.next();
                                            CharCodec codec = CharCodec.forChar(codePoint);
                                            int code = codec.toCode(codePoint);
                                            // Each character mixes a KeyTable entry, picked by
                                            // index modulo the table length, with base and index ×
                                            // step, then adds the input code.
                                            chars[index] = codec.fromCode((KeyTable.values[index % KeyTable.values.length] ^ base + base + index * step)
                                                    + code);
                                            // (index & 1) + (index | 1) equals index + 1; for
                                            // index 2 it is 0 + 3 = 3.
                                            index = (index & 1) + (index | 1);
                                        }
                                        String message = new String(chars, 0, index);
                                        throw new IllegalArgumentException(message);
                                    }
                                    // Mask and data must be the same length; 4 data bytes with a
                                    // 3-byte mask would throw.
                                    if (currentData.length != currentMask.length) {
                                        int key = MessageKey.value();
                                        String message = KeyedDecoder.decode("",
                                                (short) (~-18276 & key | ~key & ~0x4763));
                                        throw new IllegalArgumentException(message);
                                    }
                                }
                                scanFilterBuilder.serviceDataUuid = serviceDataUuid;
                                scanFilterBuilder.serviceData = serviceData;
                                scanFilterBuilder.serviceDataMask = serviceDataMask;
                            }
                        }
                    }
                    // The manufacturer id is read whatever the flag that follows, so it always
                    // takes its slot in the record; it is stored only when manufacturer data is
                    // present.
                    int manufacturerId = parcel.readInt();
                    if (parcel.readInt() == 1) {
                        byte[] manufacturerData = new byte[parcel.readInt()];
                        parcel.readByteArray(manufacturerData);
                        // Same inverted mask flag as for service data: 0 means no mask.
                        if (parcel.readInt() == 0) {
                            // A negative manufacturer id with data is rejected; 0 and above pass.
                            if (manufacturerData != null && manufacturerId < 0) {
                                // Decodes the message for an invalid manufacturer id.
                                int key = MessageKey.value();
                                short base = (short) ((key | 0xffff8726) & (~key | ~-30938));
                                int key2 = MessageKey.value();
                                // Both derived values reduce to MessageKey XOR a constant.
                                short step = (short) ((key2 | 0xffffba06) & (~key2 | ~-17914));
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    chars[index] = codec.fromCode((index * step ^ base) + codec.toCode(codePoint));
                                    int carry = 1;
                                    // This carry loop adds 1 to index using XOR and shifted AND,
                                    // so index advances by one per character.
                                    while (carry != 0) {
                                        int sum = index ^ carry;
                                        carry = (index & carry) << 1;
                                        index = sum;
                                    }
                                }
                                String message = new String(chars, 0, index);
                                throw new IllegalArgumentException(message);
                            }
                            scanFilterBuilder.manufacturerId = manufacturerId;
                            scanFilterBuilder.manufacturerData = manufacturerData;
                            scanFilterBuilder.manufacturerDataMask = null;
                        } else {
                            byte[] manufacturerDataMask = new byte[parcel.readInt()];
                            parcel.readByteArray(manufacturerDataMask);
                            if (manufacturerData != null && manufacturerId < 0) {
                                // Decodes the message for an invalid manufacturer id.
                                short base = (short) (ManufacturerKey.value() ^ 0x60d7);
                                int[] chars = new int["".length()];
                                CodePointCursor cursor = new CodePointCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    int code = codec.toCode(codePoint);
                                    int offset = base;
                                    int carry = index;
                                    // This loop adds index to base the same way, so each character
                                    // is its code minus (base + index); for base 5 at index 2 it
                                    // subtracts 7.
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    chars[index] = codec.fromCode(code - offset);
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = index ^ increment;
                                        increment = (index & increment) << 1;
                                        index = sum;
                                    }
                                }
                                String message = new String(chars, 0, index);
                                throw new IllegalArgumentException(message);
                            }
                            byte[] currentMask = scanFilterBuilder.manufacturerDataMask;
                            // As with service data, these checks read the builder's current mask
                            // and data; a mask with no data or a length mismatch aborts.
                            if (currentMask != null) {
                                byte[] currentData = scanFilterBuilder.manufacturerData;
                                if (currentData == null) {
                                    int key = DispatchKey.value();
                                    int key2 = DispatchKey.value();
                                    String message = PairDecoder.decode("",
                                            (short) ((key | 0x2912) & (~key | ~10514)),
                                            (short) (~20681 & key2 | ~key2 & 0x50c9));
                                    throw new IllegalArgumentException(message);
                                }
                                if (currentData.length != currentMask.length) {
                                    int key = MaskKey.value();
                                    int key2 = MaskKey.value();
                                    String message = DualKeyDecoder.decode("",
                                            (short) ((key | 0x6c93) & (~key | ~27795)),
                                            (short) ((key2 | 0x1e61) & (~key2 | ~7777)));
                                    throw new IllegalArgumentException(message);
                                }
                            }
                            scanFilterBuilder.manufacturerId = manufacturerId;
                            scanFilterBuilder.manufacturerData = manufacturerData;
                            scanFilterBuilder.manufacturerDataMask = manufacturerDataMask;
                        }
                    }
                    // Reached only when every present group passed its checks; build() uses
                    // whichever fields were set.
                    result = scanFilterBuilder.build();
                    break;
                }
            case 6614:
                // newArray's int arrives boxed in args[0]; the new array's elements start as null.
                result = new ScanFilter2[((Integer) args[0]).intValue()];
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The built filter is returned as Object to fit the raw Parcelable.Creator signature.
        return (Object) dispatch(466700, parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return (Object[]) dispatch(912818, i);
    }

    public Object invoke(int cst, Object... objArr) {
        return dispatch(cst, objArr);
    }
}
