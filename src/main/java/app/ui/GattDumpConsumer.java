/*
 * Receives a service-discovery result and, when verbose logging is on, writes a text dump of the
 * connected device's GATT table to the debug log. The dump lists the device address and name, then
 * each service (name, UUID, instance id), then each service's characteristics (UUID and formatted
 * properties) and their descriptors. It uses the connection's gatt handle for the device and the
 * connection's uuidReader to format properties. accept and dispatchOp both go through dispatch,
 * which picks the operation from the index and returns null in every path.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

public class GattDumpConsumer  implements Consumer2 {

    /**
     * Set once in the constructor. It supplies both the gatt handle the device is read from and
     * the uuidReader whose propertiesFormatter renders each characteristic's property bits.
     */
    public final ServiceDiscoveryOperation connection;


    public GattDumpConsumer(ServiceDiscoveryOperation connection) {
        this.connection = connection;
    }

    /**
     * Wraps the result as the single params element under a fixed index. The dump case casts
     * params[0] to GattServiceLookup, so if that case is selected, any other type throws
     * ClassCastException.
     */
    @Override public void accept(Object result) {
        dispatch(624966, result);
    }

    /**
     * Lets a caller choose the index directly; params are passed on as the same array.
     */
    public Object dispatchOp(int index, Object... params) {
        return dispatch(index, params);
    }

    // The operation is chosen by the index modulo a runtime-derived value
    public Object dispatch(int index, Object... params) {
        // Java's remainder takes the sign of the dividend, so a positive index such as the one
        // from accept gives a non-negative op. Any op other than 420 falls to default and returns
        // null with no side effects.
        switch (index % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420: {
                GattServiceLookup result = (GattServiceLookup) params[0];
                // Captured once before the loops, because its formatter is used for every
                // characteristic.
                final CharacteristicUuidReader characteristicUuidReader = this.connection.uuidReader;

                // Address and name are both read from this one device. If getName returns null,
                // StringBuilder.append writes the text "null".
                BluetoothDevice device =  this.connection.gatt.getDevice();

                // Dump the discovered services when verbose logging is enabled
                if (AppLog.isLoggable(2)) {
                    // Labels without a decoder method are decoded in place, one code point at a time
                    {
                        // The mask at position n is keys[n % len] ^ (2 * seedKey + n). For
                        // example, position 0 uses keys[0] ^ (2 * seedKey).
                        short seedKey = (short) (MaskProvider.value() ^ 0x742d);
                        // A literal never has more code points than chars, so sizing by length()
                        // means chars can never overflow. Only the first length entries are turned
                        // into the String.
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            // The key cycles through the table by position. For example, with a
                            // 4-entry table the sixth code point (length 5) uses keys[1].
                            short key = KeyTable.keys[length % KeyTable.keys.length];
                            int mask = key ^ (seedKey + seedKey + length);
                            chars[length] = codec.toChar(mask + value);
                            length++;
                        }
                        // Logged as its own debug line, separate from the dump that follows.
                        AppLog.d(new String(chars, 0, length));
                    }
                    // The whole dump is gathered in one builder and logged once at the end, so it
                    // appears as a single log entry.
                    StringBuilder log = new StringBuilder();
                    log.append(ParcelUtils.decode("", (short) (RandomSource.nextInt3() ^ 0x37a5)));
                    log.append(GattLogger.formatAddress(device.getAddress()));
                    log.append('\n');
                    log.append(HeaderImpl.decode("", (short) (OffsetProvider.value() ^ 0x10f4), (short) (OffsetProvider.value() ^ 0x350f)));
                    log.append(device.getName());
                    log.append('\n');
                    log.append(OutResponseBuffer.unscramble("", (short) (ShiftProvider.value() ^ 0xffffc3f0), (short) (ShiftProvider.value() ^ 0xffffc7bb)));
                    // Services are visited in result.services order, and each starts on a new
                    // line.
                    for (BluetoothGattService service : result.services) {
                        log.append('\n');
                        log.append(LiveUpdateReceiver.decodeString("", (short) (ShiftProvider.value() ^ 0xffffb8e9)));
                        log.append(ButtonRenderer.describe(service));
                        {
                            // Here the mask grows linearly with position and is XORed with the
                            // table key, then subtracted. For example, position 2 subtracts (2 *
                            // step + offset) ^ keys[2 % len].
                            short offset = (short) (SaltProvider.value() ^ 0x58f7);
                            short step = (short) (SaltProvider.value() ^ 0x58f3);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                short key = KeyTable.keys[length % KeyTable.keys.length];
                                int mask = length * step + offset;
                                chars[length] = codec.toChar(value - (mask ^ key));
                                length++;
                            }
                            log.append(new String(chars, 0, length));
                        }
                        // A null name means the UUID is not in the known table. A decoded fallback
                        // label then fills the name slot, so every service line has one.
                        String serviceName = BleUuidNames.getServiceName(service.getUuid());
                        if (serviceName == null) {
                            short offset = (short) (TweakProvider.value() ^ 0x602);
                            short shift = (short) (TweakProvider.value() ^ 0x899);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // The shift is added and offset + position is subtracted. For
                                // example, position 3 yields value - (offset + 3) + shift.
                                chars[length] = codec.toChar(value - (offset + length) + shift);
                                length++;
                            }
                            serviceName = new String(chars, 0, length);
                        }
                        log.append(serviceName);
                        {
                            short offset = (short) (PadProvider.value() ^ 0x68ca);
                            short shift = (short) (PadProvider.value() ^ 0x53a5);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The order is reversed from the fallback: offset + position is
                                // added and shift is subtracted.
                                chars[length] = codec.toChar(offset + length + codec.toValue(codePoint) - shift);
                                length++;
                            }
                            log.append(new String(chars, 0, length));
                        }
                        // The raw UUID is written even when a name was found, so known services
                        // show both.
                        log.append(GattLogger.uuidToString(service.getUuid()));
                        log.append(TabRepository3.decode("", (short) (SaltProvider.value() ^ 0x2e80)));
                        {
                            short offset = (short) (RandomSource.nextInt3() ^ 0x1d3);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.toValue(codePoint);
                                // Three times the offset plus the position is subtracted. For
                                // example, position 1 subtracts 3 * offset + 1.
                                chars[length] = codec.toChar(value - (offset + offset + offset + length));
                                length++;
                            }
                            log.append(new String(chars, 0, length));
                        }
                        // The instance id tells apart services that share the same UUID on one
                        // device.
                        log.append(service.getInstanceId());
                        log.append('\n');
                        log.append(EntrySet.unscramble("", (short) (ShiftProvider.value() ^ 0xffff9dbb), (short) (ShiftProvider.value() ^ 0xffffa4da)));
                        // Each characteristic takes two tab-indented lines: its identity first,
                        // then its properties.
                        for (BluetoothGattCharacteristic aCharacteristic : service.getCharacteristics()) {
                            log.append('\n');
                            log.append('\t');
                            log.append(DialogConstantsKt.unscramble("", (short) (SaltProvider.value() ^ 0x2990)));
                            log.append(CharacteristicUuidReader.uuidString(aCharacteristic));
                            log.append(ConstantsHolder.decode("", (short) (ShiftProvider.value() ^ 0xffffcd16)));
                            log.append(GattLogger.uuidToString(aCharacteristic.getUuid()));
                            log.append(TabRepositoryKt.unscramble("", (short) (TweakProvider.value() ^ 0x46f7)));
                            log.append('\n');
                            log.append('\t');
                            log.append(PageDesc.decode("", (short) (ShiftProvider.value() ^ 0xffffba49)));
                            {
                                short offset = (short) (MaskProvider.value() ^ 0x3d2d);
                                short shift = (short) (MaskProvider.value() ^ 0x6177);
                                int[] chars = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    chars[length] = codec.toChar(codec.toValue(codePoint) - (offset + length) - shift);
                                    length++;
                                }
                                log.append(new String(chars, 0, length));
                            }
                            // The characteristic's property bitmask is rendered by the formatter
                            // of the uuidReader captured above.
                            log.append(characteristicUuidReader.propertiesFormatter.format(aCharacteristic.getProperties()));
                            // The descriptor header is written only when at least one descriptor
                            // exists. Each descriptor is then appended straight into the same
                            // builder by Helpers.appendDescriptorInfo.
                            if (!aCharacteristic.getDescriptors().isEmpty()) {
                                log.append('\n');
                                log.append('\t');
                                log.append(ForwardingResponse.decode("", (short) (ShiftProvider.value() ^ 0xffffb949)));
                                log.append(MessageConstants.decode("", (short) (MaskProvider.value() ^ 0x569f), (short) (MaskProvider.value() ^ 0x4fec)));
                                for (BluetoothGattDescriptor aDescriptor : aCharacteristic.getDescriptors()) {
                                    Helpers.appendDescriptorInfo(log, aDescriptor);
                                }
                            }
                        }
                    }
                    // A closing label is appended before the finished dump goes out as one debug
                    // message.
                    AppLog.d(log.append(StringScrambler.unscramble("", (short) (BiasProvider.value() ^ 0x1a34))).toString());
                }
                // Nothing is returned; logging is the only effect of this case.
                return null;
            }
            default:
                return null;
        }
    }
}
