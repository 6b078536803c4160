/*
 * Adapts the platform BLE ScanRecord to the AdvertisementData interface. Most getters pass a fixed
 * selector and their arguments to dispatchPrivate, whose cases forward to the matching ScanRecord
 * method. getServiceUuids calls the record directly. A selector remainder matching no case returns
 * null, and the int getters then fail when unboxing it. Both the Android annotation and ScanRecord
 * itself require API 21.
 */
package app.ui;

import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.util.List;
import java.util.Map;

@RestrictTo(value={RestrictTo.Scope.LIBRARY_GROUP})
@RequiresApi(value=21)
public class ScanRecordWrapper
implements AdvertisementData {
    // The wrapped record is read on every call, so values reflect the record as given and nothing
    // is cached here.
    public final ScanRecord scanRecord;

    public ScanRecordWrapper(ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }

    private Object dispatchPrivate(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ SerializerFactory17.key())) {
            case 10897: {
                return this.scanRecord.getDeviceName();
            }
            case 10980: {
                Object object = objectArray[0];
                return this.scanRecord.getServiceData((ParcelUuid)object);
            }
            case 11245: {
                return this.scanRecord.getAdvertiseFlags();
            }
            case 11861: {
                return this.scanRecord.getTxPowerLevel();
            }
            case 12021: {
                return this.scanRecord.getBytes();
            }
            case 12130: {
                // Manufacturer id arrives boxed in the varargs array and is unboxed before the
                // lookup.
                int n2 = (Integer)objectArray[0];
                return this.scanRecord.getManufacturerSpecificData(n2);
            }
            case 12158: {
                // The no-argument overload returns the whole service data map, which
                // getServiceDataMap exposes.
                return this.scanRecord.getServiceData();
            }
            case 12223: {
                // SparseArray of manufacturer payloads keyed by manufacturer id.
                return this.scanRecord.getManufacturerSpecificData();
            }
        }
        return null;
    }

    @Override
    @Nullable
    public String getDeviceName() {
        return (String)this.dispatchPrivate(84373);
    }

    @Override
    @Nullable
    public byte[] getServiceData(ParcelUuid parcelUuid) {
        return (byte[])this.dispatchPrivate(206916, parcelUuid);
    }

    @Override
    public int getTxPowerLevel() {
        // ScanRecord reports Integer.MIN_VALUE when the advertisement has no TX power field.
        return (Integer)this.dispatchPrivate(256165);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchPrivate(n, objectArray);
    }

    @Override
    public int getAdvertiseFlags() {
        // ScanRecord reports -1 when no flags field is present.
        return (Integer)this.dispatchPrivate(832343);
    }

    @Override
    public byte[] getBytes() {
        return (byte[])this.dispatchPrivate(942717);
    }

    @Override
    @Nullable
    public List<ParcelUuid> getServiceUuids() {
        return this.scanRecord.getServiceUuids();
    }

    @Override
    @Nullable
    public byte[] getManufacturerSpecificData(int n) {
        return (byte[])this.dispatchPrivate(906088, n);
    }

    @Override
    public Map<ParcelUuid, byte[]> getServiceDataMap() {
        return (Map)this.dispatchPrivate(257078);
    }

    @Override
    public SparseArray<byte[]> getManufacturerSpecificDataMap() {
        return (SparseArray)this.dispatchPrivate(220405);
    }
}
