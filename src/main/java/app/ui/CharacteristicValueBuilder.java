/*
 * Builds a control-point byte value. `encode` packs an op code, an operator and an optional filter
 * of up to two numbers into a scratch BluetoothGattCharacteristic and returns its bytes. All work
 * runs through the private `build` method, which picks a case from the id reduced by a value mixed
 * from RandomSource. Both `encode` and `dispatch` enter there, and ids that reach no case yield
 * null. Unsupported operands and too many numbers end in exceptions rather than a value.
 */
package app.ui;

import android.bluetooth.BluetoothGattCharacteristic;

public class CharacteristicValueBuilder {
    private Object build(int id, Object... args) {
        // The case is the id modulo 0xbe4e639f XORed with RandomSource.nextInt3(), so the chosen
        // branch depends on that source as well as on the id.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                int opCode = (Integer) args[0];
                int operator = (Integer) args[1];
                RacpOperand racpOperand = (RacpOperand) args[2];
                Integer[] numbers = (Integer[]) args[3];
                // At most two numbers fit. A longer array skips the packing and falls through to
                // the IllegalArgumentException below, while an empty array is accepted.
                if (numbers.length <= 2) {
                    // The characteristic is used only as a buffer: its setValue overloads do the
                    // little-endian packing and getValue hands back the bytes.
                    BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UuidConstants.SERVICE_UUID, 168, 0);
                    switch (racpOperand) {
                        case NOT_APPLICABLE:
                            // With no operand the value is two bytes, which are filled with op
                            // code and operator after the switch.
                            characteristic.setValue(new byte[2]);
                            break;
                        case USER_FACING_TIME: {
                            // This operand has no encoding here and always ends in
                            // IllegalStateException, with a message from StringDecoder.
                            String message = StringDecoder.decode("", (short) (MaskSource.nextMask() ^ 0x526f));
                            throw new IllegalStateException(message);
                        }
                        case SEQUENCE_NUMBER: {
                            // Layout: byte 0 is the op code, byte 1 the operator, byte 2 the
                            // filter type, then each number as an unsigned 16-bit value from byte
                            // 3 on. For numbers {5, 9}, size is 4 + 3 = 7 and the numbers land at
                            // bytes 3-4 and 5-6.
                            int offset = 3;
                            // size = numbers.length * 2 + 3, added bit by bit
                            int size = numbers.length * 2;
                            int carry = 3;
                            while (carry != 0) {
                                int sum = size ^ carry;
                                carry = (size & carry) << 1;
                                size = sum;
                            }
                            // A fresh array is set first to fix the length, because the
                            // offset-based setValue calls below write into the existing value and
                            // need it long enough.
                            characteristic.setValue(new byte[size]);
                            characteristic.setValue(racpOperand.filterTypeValue(), 17, 2);
                            for (Integer number : numbers) {
                                characteristic.setValue(number.intValue(), 18, offset);
                                offset += 2;
                            }
                            break;
                        }
                        default: {
                            // Any other operand also ends in IllegalStateException, with the
                            // message rebuilt from the code points of the literal.
                            short key = (short) (SeedSource.nextSeed() ^ 0x6331);
                            int seed = SeedSource.nextSeed();
                            short mask = (short) ((seed | 0x6429) & (~seed | ~25641));
                            int[] decoded = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int position = 0;
                            while (reader.hasMore()) {
                                int codePoint = reader.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                // shift = key + position, added bit by bit
                                int shift = key;
                                int carry = position;
                                while (carry != 0) {
                                    int sum = shift ^ carry;
                                    carry = (shift & carry) << 1;
                                    shift = sum;
                                }
                                decoded[position] = codec.fromValue(value - shift - mask);
                                int increment = 1;
                                while (increment != 0) {
                                    int sum = position ^ increment;
                                    increment = (position & increment) << 1;
                                    position = sum;
                                }
                            }
                            String message = new String(decoded, 0, position);
                            throw new IllegalStateException(message);
                        }
                    }
                    // For every case that gets here, op code and operator are written last, into
                    // bytes 0 and 1 as unsigned 8-bit values.
                    characteristic.setValue(opCode, 17, 0);
                    characteristic.setValue(operator, 17, 1);
                    return characteristic.getValue();
                }
                // Reached only when more than two numbers were passed. The message is rebuilt from
                // the literal and thrown as IllegalArgumentException.
                short key = (short) (RandomSource.nextInt3() ^ 0x75f0);
                int seed = RandomSource.nextInt3();
                short mask = (short) ((seed | 0x3f68) & (~seed | ~16232));
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // shift = key + position + value, added bit by bit
                    int shift = key;
                    int carry = position;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    while (value != 0) {
                        int sum = shift ^ value;
                        value = (shift & value) << 1;
                        shift = sum;
                    }
                    // (shift & mask) + (shift | mask) equals shift + mask.
                    decoded[position] = codec.fromValue((shift & mask) + (shift | mask));
                    // (a & 1) + (a | 1) equals a + 1, so this only advances the position.
                    position = (position & 1) + (position | 1);
                }
                String message = new String(decoded, 0, position);
                throw new IllegalArgumentException(message);
            default:
                return null;
        }
    }

    /**
     * Boxes the two ints and passes the numbers array as one element, so build finds it at index
     * 3.
     */
    public byte[] encode(int i, int i2, RacpOperand racpOperand, Integer... numArr) {
        return (byte[]) build(122461, Integer.valueOf(i), Integer.valueOf(i2), racpOperand, numArr);
    }

    /**
     * Forwards any id and arguments straight to build; selectors that match no case return null.
     */
    public Object dispatch(int id, Object... args) {
        return build(id, args);
    }
}
