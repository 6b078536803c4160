/*
 * Turns the app's scan request and filter objects into Android BLE ScanSettings and a list of
 * ScanFilter objects. The device API level is injected once and decides which settings can be
 * applied. createScanSettings builds its result through dispatch, while createScanFilters converts
 * each filter directly. Both methods require API 21 or higher.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import bleshadow.javax.inject.Inject;
import bleshadow.javax.inject.Named;

import java.util.ArrayList;
import java.util.List;

/**
 * ScanSettings and ScanFilter builder.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ScanConfigBuilder {
    /**
     * SDK level of the running device. It is compared with 23 before the builder calls that exist
     * only from API 23.
     */
    public final int apiLevel;

    @Inject
    public ScanConfigBuilder(@Named("m\u001c\u001br\u001dqi F|") @DeviceSdk int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public Object dispatch(int key, Object... parm) {
        // Which case is reached depends on both the key and RandomSource.nextInt3(). When no case
        // matches, the method returns null.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2: {
                RequestKey requestKey = (RequestKey) parm[0];
                ScanSettings.Builder builder = new ScanSettings.Builder();
                // Callback type, match mode and number of matches need API 23
                if (apiLevel >= 23) {
                    builder
                            .setCallbackType(requestKey.callbackType())
                            .setMatchMode(requestKey.matchMode)
                            .setNumOfMatches(requestKey.numOfMatches);
                }
                // Report delay and scan mode are set at every API level.
                return builder
                        .setReportDelay(requestKey.reportDelay())
                        .setScanMode(requestKey.scanMode)
                        .build();
            }
        }
        return null;
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("NewApi")
    public ScanSettings createScanSettings(RequestKey requestKey) {
        // The cast assumes dispatch returned the built settings. A null from an unmatched key is
        // passed through unchanged.
        return (ScanSettings) dispatch(220430, requestKey);
    }

    @Nullable
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public List<ScanFilter> createScanFilters(ScanFilter2... scanFilters) {
        // Stays null when the array is null or empty, so the caller gets null rather than an empty
        // list.
        List<ScanFilter> scanFiltersList = null;

        if (scanFilters != null && scanFilters.length > 0) {
            scanFiltersList = new ArrayList<>(scanFilters.length);

            for (ScanFilter2 scanFilter : scanFilters) {
                ScanFilter.Builder scanFilterBuilder = new ScanFilter.Builder();
                // Service data is set only when the filter has some. All the other fields go to
                // the builder even when they are null.
                if (scanFilter.getServiceData() != null) {
                    scanFilterBuilder.setServiceData(scanFilter.serviceDataUuid, scanFilter.serviceData, scanFilter.serviceDataMask);
                }
                scanFiltersList.add(scanFilterBuilder
                        .setDeviceAddress(scanFilter.deviceAddress)
                        .setDeviceName(scanFilter.deviceName)
                        .setManufacturerData(scanFilter.manufacturerId, scanFilter.manufacturerData, scanFilter.manufacturerDataMask)
                        .setServiceUuid(scanFilter.serviceUuid, scanFilter.serviceUuidMask)
                        .build());
            }
        }

        return scanFiltersList;
    }
}
