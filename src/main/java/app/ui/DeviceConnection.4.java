/*
 * Builds Bluetooth LE read chains for individual device information values, one value per selector
 * passed to dispatchDeviceInfoRead. For most selectors it first builds a lookup string and checks
 * it against deviceInfoKeys; when that set is non-empty and lacks the string, a fixed default is
 * wrapped with ModelNumberStore.wrap and no read chain is built. Otherwise the result is a chain
 * started on rxBleConnection, either beginChain() followed by three steps or readCharacteristic on
 * a UUID followed by one mapper, ending in catchReadCharacteristicError() or an orElse handler.
 * The deviceInformation field lets one selector return a stored value without reading.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.common.PnpId;
import com.priveren.ddcs.lillydevice.common.SystemId;
import com.priveren.ddcs.lillydevice.common.VendorIdSource;
import java.util.HashSet;

/**
 * Turns off Android lint's missing-permission check for the Bluetooth calls in this class, so lint
 * will not flag them here; whatever permission they need has to be in place before the returned
 * chains are run.
 */
@SuppressLint("MissingPermission")
public abstract class DeviceConnection {
    /**
     * Stored device information; when it is non-null, selector remainder 34 wraps it directly
     * instead of combining the manufacturer name and model number reads.
     */
    public DeviceInformation deviceInformation;
    /**
     * Filter shared by every filtered selector. An empty set turns filtering off, so each
     * characteristic is read; a non-empty set makes any selector whose lookup string is absent
     * return its default value instead of reading. The set is consulted on each call, so changes
     * affect later calls only.
     */
    public HashSet<String> deviceInfoKeys = new HashSet<>();
    /**
     * Source of every read chain in dispatchDeviceInfoRead; if it is null, any branch that reaches
     * a read throws NullPointerException, while branches that return a default never touch it.
     */
    public BleConnection rxBleConnection;

    /**
     * Runs one of the device information reads, chosen by the selector. When
     * deviceInfoKeys is not empty and lacks the key of the requested value, a
     * default value is emitted instead of reading the characteristic.
     */
    private Object dispatchDeviceInfoRead(int selector, Object... args) {
        // Assigned exactly once on every path that reaches the final return; each case ends in
        // break before another assignment can happen.
        Observable6 result;
        // The selector is reduced modulo a value derived from RandomSource.nextInt3(), and the
        // remainder picks the case. Java's % keeps the sign of the dividend, so a negative
        // selector gives a negative or zero remainder, which matches no case and falls to the
        // default that returns null.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 25:
                // The filter only applies when the set has entries; with an empty set control
                // drops straight to the read chain below.
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    int seed = SeedHolder.seedKey();
                    // The two literals are the same number in decimal and hex, so this mask
                    // expression is seed XOR that constant, cut to 16 bits by the short cast.
                    short key = (short) (~8516 & seed | ~seed & 0x2144);
                    int stepSeed = SeedHolder.seedKey();
                    // The form (s | C) & (~s | ~C) equals s XOR C; for example s = 6 and C = 3
                    // give 7 & ~2 = 5, which is 6 ^ 3.
                    short step = (short) ((stepSeed | 0x62b6) & (~stepSeed | ~25270));
                    // Sized from the length of the same string the iterator walks; a code point
                    // takes one or two chars, so the count of code points can never exceed this
                    // size and every write below stays in bounds.
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    // decodes the obfuscated key one code point at a time
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // Per-position shift: position 0 uses no shift, position 2 with step 5
                        // uses 10, so each character is shifted differently.
                        int offset = length * step;
                        // (offset | key) & (~offset | ~key) is offset XOR key, and that value is
                        // subtracted from the code point before it is re-encoded by the same codec
                        // that read it.
                        codePoints[length] = codec.encode(decoded - ((offset | key) & (~offset | ~key)));
                        length++;
                    }
                    // Only the first length slots are filled, so the String is built from that
                    // prefix rather than the whole array.
                    if (!deviceInfoKeys.contains(new String(codePoints, 0, length))) {
                        result = ModelNumberStore.wrap(StringDecoder3.decode("", (short) (SeededRandom2.nextSecureInt() ^ 0x7ade)));
                        // This break leaves the switch, not just the if, so the read chain after
                        // it is skipped and the default becomes the result.
                        break;
                    }
                }
                // Reached when the set is empty or contains the lookup string. Builds a chain of
                // three steps on the connection; a failed read is handed to
                // catchReadCharacteristicError().
                result = rxBleConnection.beginChain().then(new DeviceInfoParseFunction2())
                        .then(new ConnectionCharacteristicFunction(this)).then(new DeviceInfoMapper7(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 26:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    int seed = SeedRandom.nextInt();
                    // ~(-30322) is 30321, the same value as 0x7671, and ~0x7671 is -30322, so this
                    // is the complement of seed XOR 0x7671 rather than a plain XOR.
                    short key = (short) (~-30322 & seed | ~seed & ~0x7671);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // Each inner loop adds one operand to sum without the + operator: XOR
                        // gives the bits without carry, AND shifted left gives the carry, repeated
                        // until no carry is left. Example: sum 5, carry 3 gives 6 and 2, then 4
                        // and 4, then 0 and 8, then 8 and 0, so the result is 8.
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Adding key a second time, then the position and then the code point,
                        // gives 2 × key + position + code point as the new value.
                        int secondCarry = key;
                        while (secondCarry != 0) {
                            int partial = sum ^ secondCarry;
                            secondCarry = (sum & secondCarry) << 1;
                            sum = partial;
                        }
                        int indexCarry = length;
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        codePoints[length] = codec.encode(sum);
                        // Same add loop with 1 as the operand, so this just advances length by one
                        // for the next position.
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    // A missing lookup string builds the default text in place instead of calling
                    // a decoder, then wraps it as the result.
                    if (!deviceInfoKeys.contains(new String(codePoints, 0, length))) {
                        int fallbackSeed = SeededRandom2.nextSecureInt();
                        short fallbackKey = (short) ((fallbackSeed | 0x412a) & (~fallbackSeed | ~16682));
                        int[] fallbackCodePoints = new int["".length()];
                        CodePointIterator fallbackIterator = new CodePointIterator("");
                        int fallbackLength = 0;
                        while (fallbackIterator.hasNext()) {
                            int codePoint = fallbackIterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int sum = fallbackKey;
                            int carry = fallbackLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            while (decoded != 0) {
                                int partial = sum ^ decoded;
                                decoded = (sum & decoded) << 1;
                                sum = partial;
                            }
                            fallbackCodePoints[fallbackLength] = codec.encode(sum);
                            // (x & 1) + (x | 1) equals x + 1: for x = 2 it is 0 + 3 = 3, for x = 3
                            // it is 1 + 3 = 4.
                            fallbackLength = (fallbackLength & 1) + (fallbackLength | 1);
                        }
                        result = ModelNumberStore.wrap(new String(fallbackCodePoints, 0, fallbackLength));
                        break;
                    }
                }
                // Same three-step shape as selector 25 but with its own steps; errors again go to
                // catchReadCharacteristicError().
                result = rxBleConnection.beginChain().then(new MappingFunction2())
                        .then(new CharacteristicReader(this)).then(new DeviceInfoMapper6(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 27:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    // The key depends on Hash.getHash() on each call, XORed with a constant and
                    // cut to 16 bits.
                    short key = (short) (Hash.getHash() ^ 0x4605);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // ~length & key | ~key & length is length XOR key, so the amount
                        // subtracted changes with the position.
                        codePoints[length] = codec.encode(codec.decode(codePoint) - (~length & key | ~key & length));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    if (!deviceInfoKeys.contains(new String(codePoints, 0, length))) {
                        int fallbackSeed = SeedProvider5.nextValue();
                        // 0x7ab2 and 31410 are the same number, so the mask form reduces to
                        // fallbackSeed XOR that constant.
                        short fallbackKey = (short) ((fallbackSeed | 0x7ab2) & (~fallbackSeed | ~31410));
                        int offsetSeed = SeedProvider5.nextValue();
                        short fallbackOffset = (short) ((offsetSeed | 0x6b8f) & (~offsetSeed | ~27535));
                        int[] fallbackCodePoints = new int["".length()];
                        CodePointIterator fallbackIterator = new CodePointIterator("");
                        int fallbackLength = 0;
                        while (fallbackIterator.hasNext()) {
                            int codePoint = fallbackIterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // (a & b) + (a | b) equals a + b, so this subtracts fallbackKey +
                            // position and then fallbackOffset; for key 4 at position 1 it is (0 +
                            // 5) = 5 plus the offset.
                            fallbackCodePoints[fallbackLength] = codec.encode(codec.decode(codePoint)
                                    - ((fallbackKey & fallbackLength) + (fallbackKey | fallbackLength)) - fallbackOffset);
                            int increment = 1;
                            while (increment != 0) {
                                int partial = fallbackLength ^ increment;
                                increment = (fallbackLength & increment) << 1;
                                fallbackLength = partial;
                            }
                        }
                        result = ModelNumberStore.wrap(new String(fallbackCodePoints, 0, fallbackLength));
                        break;
                    }
                }
                result = rxBleConnection.beginChain().then(new ProcessResultMapper())
                        .then(new CharacteristicReader2(this)).then(new CharacteristicMapper7(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 28:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    int seed = KeySource.current();
                    short key = (short) (~31920 & seed | ~seed & 0x7cb0);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int indexCarry = length;
                        while (indexCarry != 0) {
                            int partial = sum ^ indexCarry;
                            indexCarry = (sum & indexCarry) << 1;
                            sum = partial;
                        }
                        // Again (a & b) + (a | b) is plain addition, so the stored code point is 2
                        // × key + position + the read code point.
                        codePoints[length] = codec.encode((sum & decoded) + (sum | decoded));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    if (!deviceInfoKeys.contains(new String(codePoints, 0, length))) {
                        // XOR with a sign-extended constant; only the low 16 bits survive the
                        // short cast.
                        short fallbackKey = (short) (SeedRandom.nextInt() ^ 0xffffb320);
                        int offsetSeed = SeedRandom.nextInt();
                        short fallbackOffset = (short) (~-3273 & offsetSeed | ~offsetSeed & ~0xcc8);
                        int[] fallbackCodePoints = new int["".length()];
                        CodePointIterator fallbackIterator = new CodePointIterator("");
                        int fallbackLength = 0;
                        while (fallbackIterator.hasNext()) {
                            int codePoint = fallbackIterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            // Plain addition here, followed by the carry loop that adds the code
                            // point and then the fixed offset.
                            int sum = fallbackKey + fallbackLength;
                            while (decoded != 0) {
                                int partial = sum ^ decoded;
                                decoded = (sum & decoded) << 1;
                                sum = partial;
                            }
                            fallbackCodePoints[fallbackLength] = codec.encode(sum + fallbackOffset);
                            fallbackLength++;
                        }
                        result = ModelNumberStore.wrap(new String(fallbackCodePoints, 0, fallbackLength));
                        break;
                    }
                }
                result = rxBleConnection.beginChain().then(new DescriptorMapper())
                        .then(new CharacteristicReader3(this)).then(new DeviceInformationMapper2(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 29:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    int seed = Hash.getHash();
                    // Here the lookup string comes from StringDecoder10 with a key derived from
                    // Hash.getHash(), instead of a loop in this method.
                    if (!deviceInfoKeys.contains(StringDecoder10.decode("", (short) ((seed | 0x4b5) & (~seed | ~1205))))) {
                        // Default for this selector is a PnpId with vendor source NOT_AVAILABLE
                        // and all numeric fields zero, not a string.
                        result = ModelNumberStore.wrap(new PnpId(VendorIdSource.NOT_AVAILABLE, 0, 0, 0));
                        break;
                    }
                }
                // Unlike the string selectors, this chain ends in orElse with ErrorMapper2, which
                // replaces catchReadCharacteristicError() for this value.
                result = rxBleConnection.beginChain().then(new ItemMapper2())
                        .then(new CharacteristicApplier(this)).then(new DeviceInfoParserFunction(this))
                        .orElse(new ErrorMapper2());
                break;
            case 30:
                // Filter test and lookup-string construction are folded into one condition; when
                // it holds, the default string is built in this branch and wrapped, with no second
                // lookup.
                if (this.deviceInfoKeys.size() != 0
                        && !this.deviceInfoKeys.contains(StringDecoder14.decodeString("",
                        (short) (KeySource.current() ^ 0x6148)))) {
                    int seed = SeedRandom.nextInt();
                    short key = (short) ((seed | 0xffffb0d1) & (~seed | ~-20271));
                    int stepSeed = SeedRandom.nextInt();
                    short step = (short) ((stepSeed | 0xffffcd92) & (~stepSeed | ~-12910));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // Table entries are reused in a cycle: with a table of 4 keys, position 5
                        // uses entry 1.
                        short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                        // Builds 2 × key + position × step with the carry loop, then XORs it with
                        // the table entry, then adds the code point. Example: key 1, step 2,
                        // position 3, table entry 4 gives 2 + 6 = 8, 8 ^ 4 = 12, then 12 plus the
                        // code point.
                        int sum = key + key;
                        int carry = length * step;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int mixed = ~sum & tableKey | ~tableKey & sum;
                        while (decoded != 0) {
                            int partial = mixed ^ decoded;
                            decoded = (mixed & decoded) << 1;
                            mixed = partial;
                        }
                        codePoints[length] = codec.encode(mixed);
                        // Advances length by one, using the same (x & 1) + (x | 1) identity as
                        // elsewhere.
                        length = (length & 1) + (length | 1);
                    }
                    result = ModelNumberStore.wrap(new String(codePoints, 0, length));
                    break;
                }
                // Read path for this selector, three steps with errors routed to
                // catchReadCharacteristicError().
                result = rxBleConnection.beginChain().then(new MapperFunction())
                        .then(new CharacteristicReader4(this)).then(new DeviceInfoMapper3(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 31:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    short key = (short) (SeedRandom.nextInt() ^ 0xffffd112);
                    short step = (short) (SeedRandom.nextInt() ^ 0xffffc966);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // Multiplication binds tighter than ^, so this is (position × step) XOR
                        // key, not position × (step XOR key).
                        int mask = length * step ^ key;
                        // (mask & decoded) + (mask | decoded) is mask + decoded, so each code
                        // point is raised by the position-dependent mask.
                        codePoints[length] = codec.encode((mask & decoded) + (mask | decoded));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    if (!deviceInfoKeys.contains(new String(codePoints, 0, length))) {
                        int fallbackSeed = RandomSource.nextInt3();
                        short fallbackKey = (short) (~9520 & fallbackSeed | ~fallbackSeed & 0x2530);
                        int[] fallbackCodePoints = new int["".length()];
                        CodePointIterator fallbackIterator = new CodePointIterator("");
                        int fallbackLength = 0;
                        while (fallbackIterator.hasNext()) {
                            int codePoint = fallbackIterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int sum = fallbackKey;
                            int carry = fallbackLength;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // The carry loop above produced fallbackKey + position, which is
                            // subtracted here from the code point.
                            fallbackCodePoints[fallbackLength] = codec.encode(decoded - sum);
                            fallbackLength++;
                        }
                        result = ModelNumberStore.wrap(new String(fallbackCodePoints, 0, fallbackLength));
                        break;
                    }
                }
                result = rxBleConnection.beginChain().then(new ServiceMapper())
                        .then(new CharacteristicReader5(this)).then(new DeviceInfoMapper5(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 32:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    int firstSeed = RandomSource.nextInt3();
                    int secondSeed = RandomSource.nextInt3();
                    // The lookup string comes from StringDecoder4, which takes two keys, each
                    // derived from its own RandomSource.nextInt3() draw.
                    if (!deviceInfoKeys.contains(StringDecoder4.decode("",
                            (short) (~6737 & firstSeed | ~firstSeed & 0x1a51),
                            (short) ((secondSeed | 0x6bf0) & (~secondSeed | ~27632))))) {
                        // Default for this selector is a SystemId built from -1 values rather than
                        // a string.
                        result = ModelNumberStore.wrap(new SystemId(-1L, -1));
                        break;
                    }
                }
                // Ends in orElse with ErrorMapperFunction, like the PnpId selector, instead of
                // catchReadCharacteristicError().
                result = rxBleConnection.beginChain().then(new ResultMapper4())
                        .then(new MapperFunction2(this)).then(new DeviceInfoParseFunction(this))
                        .orElse(new ErrorMapperFunction());
                break;
            case 33:
                // No filter check and no error handler here: the characteristic is always read,
                // and any read error stays in the returned chain.
                result = rxBleConnection.readCharacteristic(UuidConstants.CONSTANT_UUID_01).then(new ModelConverter(this));
                break;
            case 34:
                {
                    // Read into a local once so the null test and the wrapped value use the same
                    // reference even if the field is changed meanwhile.
                    DeviceInformation deviceInformation = this.deviceInformation;
                    result = deviceInformation != null ? ModelNumberStore.wrap(deviceInformation)
                            : EventUiUtils.combine(retrieveManufacturerName(), retrieveModelNumber(),
                            new StringEqualityBiFunction()).then(new DeviceInfoFallback(this));
                    break;
                }
            case 35:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    int seed = RandomSource.nextInt3();
                    short key = (short) (~4531 & seed | ~seed & 0x11b3);
                    int offsetSeed = RandomSource.nextInt3();
                    short offset = (short) ((offsetSeed | 0x22e2) & (~offsetSeed | ~8930));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts key + position (via the (a & b) + (a | b) identity), then the
                        // carry loop adds offset back on. Example: key 2, position 1, offset 5
                        // changes the code point by -3 + 5 = +2.
                        int sum = codec.decode(codePoint) - ((key & length) + (key | length));
                        int carry = offset;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[length] = codec.encode(sum);
                        length = (length & 1) + (length | 1);
                    }
                    if (!deviceInfoKeys.contains(new String(codePoints, 0, length))) {
                        short fallbackKey = (short) (KeyProvider.get() ^ 0x5a24);
                        int fallbackSeed = KeyProvider.get();
                        // Default comes from StringDecoder6 with two keys drawn from
                        // KeyProvider.get(), so nothing is built in this method.
                        result = ModelNumberStore.wrap(StringDecoder6.decodeString("", fallbackKey,
                                (short) ((fallbackSeed | 0x3adc) & (~fallbackSeed | ~15068))));
                        break;
                    }
                }
                // Reads one characteristic by UUID and maps it with a single mapper, unlike the
                // three-step beginChain selectors above.
                result = rxBleConnection.readCharacteristic(UuidConstants.CONSTANT_UUID_02).then(new DeviceInfoMapper4(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 36:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    short key = (short) (RandomSource.nextInt3() ^ 0x171e);
                    int[] codePoints = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Subtracts 2 × key + position from each code point; for key 3 at position
                        // 4 that is 10.
                        codePoints[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
                        length = (length & 1) + (length | 1);
                    }
                    if (!deviceInfoKeys.contains(new String(codePoints, 0, length))) {
                        int fallbackSeed = SeededRandom2.nextSecureInt();
                        short fallbackKey = (short) ((fallbackSeed | 0x476f) & (~fallbackSeed | ~18287));
                        int[] fallbackCodePoints = new int["".length()];
                        CodePointIterator fallbackIterator = new CodePointIterator("");
                        int fallbackLength = 0;
                        while (fallbackIterator.hasNext()) {
                            int codePoint = fallbackIterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            // (k & k) + (k | k) is k + k, so doubled is 2 × key; the next line
                            // adds key again and the position, subtracting 3 × key + position.
                            // Example: key 4, position 1 gives 8, then 12, then 13.
                            int doubled = (fallbackKey & fallbackKey) + (fallbackKey | fallbackKey);
                            fallbackCodePoints[fallbackLength] = codec.encode(decoded
                                    - ((doubled & fallbackKey) + (doubled | fallbackKey) + fallbackLength));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = fallbackLength ^ increment;
                                increment = (fallbackLength & increment) << 1;
                                fallbackLength = partial;
                            }
                        }
                        result = ModelNumberStore.wrap(new String(fallbackCodePoints, 0, fallbackLength));
                        break;
                    }
                }
                // Direct characteristic read with one mapper and the shared read-error handler.
                result = rxBleConnection.readCharacteristic(UuidConstants.CONSTANT_UUID_03).then(new DeviceInfoMapper1(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 37:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    int seed = SeedHolder.seedKey();
                    // The literal 0x6573 equals 25971, so this is seed XOR that constant.
                    short key = (short) ((seed | 0x6573) & (~seed | ~25971));
                    int stepSeed = SeedHolder.seedKey();
                    short step = (short) ((stepSeed | 0xd30) & (~stepSeed | ~3376));
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        int offset = length * step;
                        // ~key & offset | ~offset & key is key XOR offset, subtracted from the
                        // code point as in selector 25.
                        codePoints[length] = codec.encode(decoded - (~key & offset | ~offset & key));
                        length++;
                    }
                    if (!deviceInfoKeys.contains(new String(codePoints, 0, length))) {
                        int fallbackSeed = RandomSource.nextInt3();
                        // Default via StringDecoder3, the same decoder selector 25 uses, but with
                        // a key from RandomSource.nextInt3().
                        result = ModelNumberStore.wrap(StringDecoder3.decode("",
                                (short) (~10717 & fallbackSeed | ~fallbackSeed & 0x29dd)));
                        break;
                    }
                }
                // Direct read of one characteristic followed by ManufacturerNameMapper, with the
                // shared error handler.
                result = rxBleConnection.readCharacteristic(UuidConstants.CONSTANT_UUID_04).then(new ManufacturerNameMapper(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 38:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    int seed = Hash.getHash();
                    short key = (short) (~19 & seed | ~seed & 0x13);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // 3 × key, then (t & len) + (t | len) adds the position, then the carry
                        // loop adds the code point. Example: key 2, position 1 gives 6 + 1 = 7
                        // plus the code point.
                        int tripled = key + key + key;
                        int sum = (tripled & length) + (tripled | length);
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        codePoints[length] = codec.encode(sum);
                        length++;
                    }
                    if (!deviceInfoKeys.contains(new String(codePoints, 0, length))) {
                        int fallbackSeed = KeySource.current();
                        // Default via StringDecoder5 with a key derived from KeySource.current().
                        result = ModelNumberStore.wrap(StringDecoder5.decode("", (short) (~26449 & fallbackSeed | ~fallbackSeed & 0x6751)));
                        break;
                    }
                }
                // Direct read followed by ModelNumberReader and the shared error handler.
                result = rxBleConnection.readCharacteristic(UuidConstants.CONSTANT_UUID_05).then(new ModelNumberReader(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 39:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    int seed = SeedHolder.seedKey();
                    // Lookup string from StringDecoder13 with a key derived from
                    // SeedHolder.seedKey().
                    if (!deviceInfoKeys.contains(StringDecoder13.decode("", (short) (~4306 & seed | ~seed & 0x10d2)))) {
                        // Same PnpId default as the beginChain PnpId selector: vendor source
                        // NOT_AVAILABLE, numeric fields zero.
                        result = ModelNumberStore.wrap(new PnpId(VendorIdSource.NOT_AVAILABLE, 0, 0, 0));
                        break;
                    }
                }
                // Direct read with orElse(ErrorMapper4) rather than
                // catchReadCharacteristicError().
                result = rxBleConnection.readCharacteristic(UuidConstants.CONSTANT_UUID_06).then(new DeviceInformationMapper(this))
                        .orElse(new ErrorMapper4());
                break;
            case 40:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    int firstSeed = RandomSource.nextInt3();
                    int secondSeed = RandomSource.nextInt3();
                    // Lookup string from StringDecoder9 with two keys from separate
                    // RandomSource.nextInt3() draws.
                    if (!deviceInfoKeys.contains(StringDecoder9.decode("",
                            (short) (~16556 & firstSeed | ~firstSeed & 0x40ac),
                            (short) ((secondSeed | 0x4514) & (~secondSeed | ~17684))))) {
                        int fallbackSeed = SeedRandom.nextInt();
                        // Default string from StringDecoder2, wrapped without any read.
                        result = ModelNumberStore.wrap(StringDecoder2.decode("",
                                (short) (~-4469 & fallbackSeed | ~fallbackSeed & ~0x1174)));
                        break;
                    }
                }
                result = rxBleConnection.readCharacteristic(UuidConstants.CONSTANT_UUID_07).then(new DeviceInfoMapper8(this))
                        .onError(catchReadCharacteristicError());
                break;
            case 41:
                if (this.deviceInfoKeys.size() != 0) {
                    HashSet<String> deviceInfoKeys = this.deviceInfoKeys;
                    // Both keys come from KeySource.current(), read twice, so each draw is used
                    // for one key only.
                    short firstKey = (short) (KeySource.current() ^ 0x5884);
                    int seed = KeySource.current();
                    if (!deviceInfoKeys.contains(StringDecoder7.decode("",
                            firstKey, (short) (~24748 & seed | ~seed & 0x60ac)))) {
                        int fallbackSeed = SeedHolder.seedKey();
                        short fallbackKey = (short) ((fallbackSeed | 0x1c24) & (~fallbackSeed | ~7204));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            // Default built in place: each code point gets 2 × fallbackKey +
                            // position XORed with a cycling table entry added to it. Example:
                            // fallbackKey 1, position 2, table entry 8 gives 4 ^ 8 = 12, added to
                            // the code point.
                            short tableKey = KeyTable.KEYS[length % KeyTable.KEYS.length];
                            int doubled = fallbackKey + fallbackKey;
                            int offset = (doubled & length) + (doubled | length);
                            int mixed = ~offset & tableKey | ~tableKey & offset;
                            codePoints[length] = codec.encode((mixed & decoded) + (mixed | decoded));
                            int increment = 1;
                            while (increment != 0) {
                                int partial = length ^ increment;
                                increment = (length & increment) << 1;
                                length = partial;
                            }
                        }
                        result = ModelNumberStore.wrap(new String(codePoints, 0, length));
                        break;
                    }
                }
                // Direct read followed by CharacteristicMapper4 and the shared error handler.
                result = rxBleConnection.readCharacteristic(UuidConstants.CONSTANT_UUID_08).then(new CharacteristicMapper4(this))
                        .onError(catchReadCharacteristicError());
                break;
            default:
                // Every remainder outside the handled cases returns null, so callers must check
                // the result before using it.
                return null;
        }
        // Either a wrapped default or an unstarted read chain; nothing in this method subscribes
        // to or runs the chain.
        return result;
    }
}
