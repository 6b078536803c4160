/*
 * Receives Bluetooth LE scan results, optionally checks that each advertisement lists every
 * service UUID the filter requires, and pushes accepted results to the emitter as DevicePacket
 * objects. onLeScan forwards the device, signal strength and raw record to the dispatcher. When
 * the filter has no UUID list, a result is emitted without parsing. Otherwise the record is walked
 * as length-type-data entries, UUIDs are collected from the service-list entry types, and the
 * result is dropped if any required UUID is absent.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleScanCallback implements BluetoothAdapter.LeScanCallback {
    public final BleScanFilter filter;
    public final DisposableEmitter emitter;

    public BleScanCallback(BleScanFilter filter, DisposableEmitter emitter) {
        this.filter = filter;
        this.emitter = emitter;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        dispatchScan(264278, device, rssi, scanRecord);
    }
    /**
     * The case is picked from the remainder of code by a divisor mixed with
     * RandomSource.nextInt3(); other remainders do nothing and return null.
     */
    private Object dispatchScan(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7112:
                BluetoothDevice device = (BluetoothDevice) args[0];
                int rssi = (Integer) args[1];
                byte[] scanRecord = (byte[]) args[2];
                // A null serviceUuids list turns UUID filtering off, so the packet goes straight
                // to the emitter.
                if (filter.serviceUuids != null) {
                    // The log arguments (formatted address, name, signal strength, record as hex)
                    // are only built when debug level 3 is loggable, which keeps the hex
                    // conversion off the normal path.
                    if (AppLog.isLoggable(3)) {
                        Object[] formatArgs = new Object[4];
                        formatArgs[0] = GattLogger.formatAddress(device.getAddress());
                        formatArgs[1] = device.getName();
                        formatArgs[2+1-1] = rssi;
                    
                        formatArgs[3] = GattLogger.bytesToHexString(scanRecord);

                        // Decode the log format
                        int seed = TextSeed.value();
                        // The format text for the log call is rebuilt code point by code point,
                        // shifting each by its index mixed with a key derived from TextSeed.
                        short key = (short) (seed ^ 0x1075);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index ^ key));
                            index++;
                        }
                        AppLog.d(new String(codePoints, 0, index), formatArgs);
                    }

                    AdvertisementParser parser = filter.parser;
                    List<UUID> uuids = new ArrayList<>();
                    // Each entry starts with a length byte that counts the type byte plus the
                    // data; little-endian order matches how multi-byte advertisement fields are
                    // stored.
                    ByteBuffer bb = ByteBuffer.wrap(scanRecord).order(ByteOrder.LITTLE_ENDIAN);
                    // At least three bytes must remain (length, type and one data byte) for
                    // another entry to be read.
                    while (bb.remaining() > 2) {
                        int length = bb.get() & 255;
                        // A zero length marks padding after the last entry, so parsing stops
                        // there.
                        if (length == 0) {
                            break;
                        }
                    
                        byte type = bb.get();
                        int firstSeed = PatternSeed.value();
                        int secondSeed = PatternSeed.value();
                        // The format used to turn 16- and 32-bit values into full UUID strings
                        // comes from ActivityDetailHandler.pattern with keys from PatternSeed.
                        String pattern = ActivityDetailHandler.pattern("", (short) (firstSeed ^ -5495), (short) (secondSeed ^ -2823));
                        switch (type) {
                            // Types 2 and 3 list 16-bit UUIDs, 4 and 5 list 32-bit ones, and 6 and
                            // 7 list 128-bit ones. Because length includes the type byte, an entry
                            // of length 3 yields one 16-bit UUID and leaves length 1, ending the
                            // loop.
                            case 2:
                            case 3: {
                                while (length >= 2) {
                                    short shortValue = bb.getShort();
                                
                                    uuids.add(UUID.fromString(String.format(pattern, shortValue)));
                                    length-=2;
                                }
                                break;
                            }
                            case 4:
                            case 5: {
                                while (length >= 4) {
                                    uuids.add(UUID.fromString(String.format(pattern, bb.getInt())));
                                    length-=4;
                                }
                                break;
                            }
                            case 6:
                            case 7: {
                                while (length >= 16) {
                                    // A 128-bit UUID is stored low half first, so the first
                                    // little-endian long is the least significant half and the
                                    // second the most significant.
                                    long lsb = bb.getLong();
                                    long msb = bb.getLong();
                                
                                    uuids.add(new UUID(msb, lsb));
                                
                                    length-=16;
                                }
                                break;
                            }
                            default: {
                                ((Buffer) bb).position(bb.position() + Math.min(length - 1, bb.remaining()));
                                break;
                            }
                        }
                    }

                    // The packet is kept only if every required UUID was found; repeats in the
                    // advertisement make no difference, and an empty required list accepts
                    // everything.
                    if (!uuids.containsAll(filter.serviceUuids)) {
                        return null;
                    }
                }

                emitter.onNext(new DevicePacket(device, rssi, scanRecord));
                return null;
            default:
                return null;
        }
    }
    public Object dispatch(int code, Object... args) {
        return dispatchScan(code, args);
        }
}
