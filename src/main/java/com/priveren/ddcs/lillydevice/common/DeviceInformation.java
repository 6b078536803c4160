package com.priveren.ddcs.lillydevice.common;

import app.ui.DeviceInfoHolder;
import app.ui.DeviceInfoHolderMarker;
import java.io.Serializable;

/**
 * What a pen reports through its Device Information Service. A DeviceInfoHolder fills one in and
 * hands it out; each field holds what was read, or null where nothing was.
 */
public class DeviceInformation implements Serializable {
    public String manufacturer;
    public String modelNumber;
    public String serialNumber;
    public String hardwareRevision;
    public String firmwareRevision;
    public String softwareRevision;
    public SystemId systemId;
    public PnpId pnpId;
    public RegulatoryCertificationDataList certDataList;

    public DeviceInformation(DeviceInfoHolderMarker marker) {
    }

    public static DeviceInfoHolder getBuilder() {
        return new DeviceInfoHolder();
    }
}
