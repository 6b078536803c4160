/*
 * Filters BLE scan callbacks by an optional set of service UUIDs, and creates, starts and stops
 * the scan callback for an emitter. Each public method passes a fixed id and its arguments to
 * dispatchLocal, which reduces the id modulo a divisor computed from RandomSource.nextInt3() and
 * switches on the remainder; keys it does not handle go to ScanCallbackBase. The UUID set is fixed
 * in the constructor and is read when a scan starts and when the text form is built.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class BleScanFilter extends ScanCallbackBase {
    public final AdvertisementParser parser;
    /**
     * Null when the constructor gets a null or empty array, so null means no UUID filter;
     * otherwise it holds each distinct UUID once, so an array of three with two equal gives a set
     * of two.
     */
    @Nullable
    public final Set<UUID> serviceUuids;

    public BleScanFilter(UUID[] scanFilters, BluetoothScanner bluetoothScanner, AdvertisementParser parser) {
        super(bluetoothScanner);
        this.parser = parser;
        this.serviceUuids = scanFilters != null && scanFilters.length > 0 ? new HashSet<>(scanFilters.length) : null;
        if (this.serviceUuids != null) {
            Collections.addAll(this.serviceUuids, scanFilters);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchLocal(i, args);
    }

    public BluetoothAdapter.LeScanCallback createCallback(DisposableEmitter<DevicePacket> disposableEmitter) {
        return (BluetoothAdapter.LeScanCallback) dispatchLocal(575568, disposableEmitter);
    }

    @Override
    public void onLeScan(BluetoothScanner bluetoothScanner, Object result) {
        dispatchLocal(159203, bluetoothScanner, result);
    }

    @Override
    public boolean accepts(BluetoothScanner bluetoothScanner, Object result) {
        return ((Boolean) dispatchLocal(1175620, bluetoothScanner, result)).booleanValue();
    }

    @Override
    public Object toResult(DisposableEmitter disposableEmitter) {
        return (Object) dispatchLocal(183693, disposableEmitter);
    }

    @Override
    @NonNull
    public String toString() {
        return (String) dispatchLocal(891296);
    }

    // Routes an operation id to the matching operation; unknown ids go to the base class.
    private Object dispatchLocal(int i, Object... args) {
        Object result = null;
        // The divisor is recomputed on every call from RandomSource.nextInt3(), so which case an
        // id reaches depends on that value; the cases below act on the remainder, not on the id
        // passed in.
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            // Wraps this filter and the emitter in a new BleScanCallback; the later emitter case
            // does the same.
            case 3: {
                DisposableEmitter emitter = (DisposableEmitter) args[0];
                result = new BleScanCallback(this, emitter);
                break;
            }
            case 4: {
                BluetoothScanner scanner = (BluetoothScanner) args[0];
                BluetoothAdapter.LeScanCallback callback = (BluetoothAdapter.LeScanCallback) (Object) args[1];
                // With no UUID filter, a debug message is logged before the scan starts; with a
                // filter, the scan starts without logging.
                if (this.serviceUuids == null) {
                    Object[] logArgs = new Object[0];
                    int seed = CipherSeed.value();
                    short shift = (short) (~3439 & seed | ~seed & 0xd6f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Builds the message text from its encoded characters.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        short mask = KeyTable.values[index % KeyTable.values.length];
                        // Uses (x & y) + (x | y) = x + y and (x | y) & (~x | ~y) = x ^ y: doubled
                        // is 2 * shift, offset is doubled + index, xored is mask ^ offset, and the
                        // stored code is the mapped code plus xored.
                        int doubled = (shift & shift) + (shift | shift);
                        int offset = (doubled & index) + (doubled | index);
                        int xored = (mask | offset) & (~mask | ~offset);
                        codes[index] = mapper.fromCode((xored & code) + (xored | code));
                        // Adds 1 to index by ripple carry: for 5, sum 4 and carry 2, then sum 6
                        // and carry 0. index then bounds the String built below.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    AppLog.d(new String(codes, 0, index), logArgs);
                }
                // Starts the scan with the callback from the second argument and returns what
                // startScan returns.
                result = scanner.startScan(callback);
                break;
            }
            case 5:
                ((BluetoothScanner) args[0]).stopScan((BluetoothAdapter.LeScanCallback) (Object) args[1]);
                break;
            case 6: {
                DisposableEmitter emitter = (DisposableEmitter) args[0];
                result = new BleScanCallback(this, emitter);
                break;
            }
            case 9584: {
                // The text always ends with a closing brace; the UUID part is empty when no filter
                // is set.
                StringBuilder sb = new StringBuilder().append(StringCodec.decode("", (short) (LabelSeed.value() ^ 0x1475)));
                String uuidPart;
                if (this.serviceUuids == null) {
                    uuidPart = "";
                } else {
                    StringBuilder uuidBuilder = new StringBuilder();
                    int seed = FilterSeed.value();
                    short base = (short) (~28875 & seed | ~seed & 0x70cb);
                    short step = (short) (FilterSeed.value() ^ 0xced);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Builds the label text from its encoded characters.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        short mask = KeyTable.values[index % KeyTable.values.length];
                        int sum = base;
                        int carry = base;
                        // Ripple-carry addition of base to itself leaves sum = 2 * base; offset is
                        // then sum + index * step, and xored is offset ^ mask.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int product = index * step;
                        int offset = (sum & product) + (sum | product);
                        int xored = ~offset & mask | ~mask & offset;
                        codes[index] = mapper.fromCode((xored & code) + (xored | code));
                        index = (index & 1) + (index | 1);
                    }
                    // Appends the decoded label, then the UUID set as formatted by UuidLogUtil.
                    uuidPart = uuidBuilder.append(new String(codes, 0, index)).append(UuidLogUtil.uuidSetToString(this.serviceUuids)).toString();
                }
                result = sb.append(uuidPart).append('}').toString();
                break;
            }
            default:
                // Passes the reduced key, not the original id, to ScanCallbackBase.dispatch.
                return super.dispatch(key, args);
        }
        return result;
    }
}
