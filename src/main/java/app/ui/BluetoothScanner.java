/*
 * Wraps a possibly-null BluetoothAdapter behind boolean queries and scan start/stop calls. Each
 * public method passes a fixed token into route, which picks a case from the token modulo a key
 * computed afresh on every call. Cases 1 and 2 check the adapter for null before using it. Cases 3
 * to 5 dereference it directly, so callers must have a non-null adapter before starting or
 * stopping scans. Case 4 stops a ScanCallback scan only when the adapter is enabled and returns a
 * scanner; otherwise it logs and does nothing else.
 */
package app.ui;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;

import androidx.annotation.Nullable;

import bleshadow.javax.inject.Inject;

public class BluetoothScanner
{
    public final BluetoothAdapter adapter;

    @Inject
    public BluetoothScanner(@Nullable BluetoothAdapter adapter)
    {
        // No validation here, so a null adapter is only caught by the cases that check for it.
        this.adapter = adapter;
    }

    // Selects the handler by the token modulo a runtime key.
    private Object route(int token, Object...values)
    {
        Object result = null;
        // Recomputed on each call, so the case reached depends on what RandomSource.nextInt3
        // returns at that moment.
        int key = RandomSource.nextInt3() ^ 0xBE4E639F;
        // Java's remainder keeps the sign of the token, so the positive tokens used below give a
        // value from 0 up to one less than the key's magnitude; a remainder with no case returns
        // null.
        switch (token % key)
        {
            case 1:
                result = adapter != null;
                break;
            case 2:
            {
                // The local copy shadows the field, so the null check and isEnabled read the same
                // reference.
                BluetoothAdapter adapter = this.adapter;
                result = adapter != null && adapter.isEnabled();
                break;
            }
            case 3:
            {
                // values[0] must be a LeScanCallback; a missing argument throws
                // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException.
                BluetoothAdapter.LeScanCallback leScanCallback = (BluetoothAdapter.LeScanCallback) values[0];
                boolean value = this.adapter.startLeScan(leScanCallback);
                result = Boolean.valueOf(value);
                break;
            }
            case 4:
            {
                ScanCallback scanCallback = (ScanCallback) values[0];

                // When disabled, this case logs and breaks without touching the scanner; result
                // stays null, which stopScan ignores.
                if (!adapter.isEnabled())
                {
                    Object[] blockedScan = new Object[0];

                    int b = PcgRandom.getSeedInt();
                    // The shift for each unit is this short plus the unit's position, subtracted
                    // from the unit's offset.
                    short s = (short) (b ^ 0x61E7);
                    // One output slot per source unit, because each input unit yields exactly one
                    // decoded unit.
                    int[] out46 = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    // Decode the message one code unit at a time.
                    while (cursor.hasNext())
                    {
                        int unit = cursor.next();
                        CodeUnit codeUnit = CodeUnit.of(unit);
                        int value = codeUnit.offset(unit);
                        out46[count] = codeUnit.encode(value - (s + count));
                        count++;
                    }
                    AppLog.log(new String(out46, 0, count), blockedScan);
                    break;
                }
                // getBluetoothLeScanner can return null, so the result is checked before stopScan.
                BluetoothLeScanner bleScanner = adapter.getBluetoothLeScanner();

                if (bleScanner == null)
                {
                    // The warning's only argument is the adapter's current enabled flag.
                    Object[] objects3 = {adapter.isEnabled()};
                    int b2 = SeedProviderB.getSeed();
                    int b3 = SeedProviderB.getSeed();
                    AppLog.logWarning(LabelDecoder.decodeLabel("", (short) (b2 ^ 0x6702), (short) (b3 ^ 0x6FE3)), objects3);
                }
                else
                {
                    bleScanner.stopScan(scanCallback);
                }
                break;
            }
            case 5:
            {
                BluetoothAdapter.LeScanCallback leScanCallback2 = (BluetoothAdapter.LeScanCallback) values[0];
                this.adapter.stopLeScan(leScanCallback2);
                break;
            }
            default:
                // Returns directly, skipping the shared return of result.
                return null;
        }
        return result;
    }

    public Object dispatch(int token, Object...values)
    {
        return route(token, values);
    }

    public boolean startLeScan(BluetoothAdapter.LeScanCallback leScanCallback)
    {
        // Unboxing requires the token to reach a case that yields a Boolean; a null result would
        // throw NullPointerException.
        return ((Boolean) route(61233, leScanCallback)).booleanValue();
    }

    public boolean hasAdapter()
    {
        return ((Boolean) route(12247, new Object[0])).booleanValue();
    }

    /**
     * The annotation only tells lint this uses API 21 classes; it adds no runtime version check.
     */
    @TargetApi(value=21)
    public void stopScan(ScanCallback scanCallback)
    {
        // The routed result is discarded.
        route(318400, scanCallback);
    }

    public boolean isEnabled()
    {
        // Null-safe only if the token lands on a case that checks the adapter for null.
        return ((Boolean) route(1040912, new Object[0])).booleanValue();
    }

    public void stopLeScan(BluetoothAdapter.LeScanCallback leScanCallback)
    {
        route(416369, leScanCallback);
    }
}
