/*
 * Mutable holder of scan-filter criteria that build turns into a ScanFilter2 through
 * buildFilterInternal. Fields left unset pass through as null, and manufacturerId passes through
 * as -1.
 */
package app.ui;

import android.os.ParcelUuid;

public final class ScanFilterBuilder {

    public String deviceName;
    public String deviceAddress;

    public int manufacturerId = -1;
    public byte[] manufacturerData;
    public byte[] manufacturerDataMask;

    public ParcelUuid serviceUuid;
    public ParcelUuid serviceUuidMask;

    public ParcelUuid serviceDataUuid;
    public byte[] serviceData;
    public byte[] serviceDataMask;
    
    private Object buildFilterInternal(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1: 
                // The argument order differs from the field order: name and address, service UUID
                // and mask, service-data UUID, data and mask, then manufacturer id, data and mask.
                return new ScanFilter2(this.deviceName, this.deviceAddress, this.serviceUuid, this.serviceUuidMask, this.serviceDataUuid, this.serviceData, this.serviceDataMask, this.manufacturerId, this.manufacturerData, this.manufacturerDataMask);
        }
        return null;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.buildFilterInternal(n, objectArray);
    }

    public ScanFilter2 build() {
        return (ScanFilter2) this.buildFilterInternal(269413);
    }
}
