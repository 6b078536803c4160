/*
 * Mutable builder for a DeviceInformation. withCertificationData sets the list on the current
 * instance and returns the holder for chaining. swapDeviceInformation hands out the built instance
 * and starts a fresh one, so later edits don't reach it.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.common.RegulatoryCertificationDataList;

public class DeviceInfoHolder {
    public DeviceInformation deviceInformation = new DeviceInformation(null);

    public DeviceInfoHolder() {
    }

    /**
     * The marker is ignored; this acts exactly like the no-argument constructor.
     */
    public DeviceInfoHolder(DeviceInfoHolderMarker marker) {
        this();
    }

    public DeviceInfoHolder withCertificationData(RegulatoryCertificationDataList dataList) {
        this.deviceInformation.certDataList = dataList;
        return this;
    }

    public DeviceInformation swapDeviceInformation() {
        DeviceInformation instance = this.deviceInformation;
        this.deviceInformation = new DeviceInformation(null);
        return instance;
    }
}
