/*
 * Takes eight device-description values and fills a fresh builder from
 * DeviceInformation.getBuilder() with them. It then swaps out the built DeviceInformation, stores
 * it on the shared DeviceConnection and returns it. The public apply and dispatchTo both go
 * through the same private switch keyed on a method number.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.common.PnpId;
import com.priveren.ddcs.lillydevice.common.SystemId;

/** Helper for storing DeviceInformation */
public final class DeviceInfoSource implements EightArgFunction {
    /**
     * Connection that receives each built record; its deviceInformation is overwritten on every
     * build, so the last call wins.
     */
    public final DeviceConnection host;

    public DeviceInfoSource(DeviceConnection host) {
        this.host = host;
    }

    @Override
    public final Object apply(
            Object manufacturerName,
            Object modelNumber,
            Object serialNumber,
            Object hardwareRevision,
            Object firmwareRevision,
            Object softwareRevision,
            Object systemId,
            Object pnpId) {
        // The fixed method number runs through the same remainder switch as dispatchTo; if no case
        // matches, apply returns null and the host is left unchanged.
        return dispatch(697152,
                manufacturerName,
                modelNumber,
                serialNumber,
                hardwareRevision,
                firmwareRevision,
                softwareRevision,
                systemId,
                pnpId);
    }

    private Object dispatch(int _method_num, Object... a) {
        // The divisor is a constant XOR RandomSource.nextInt3(), so the chosen case depends on
        // that call's result as well as on the method number.
        switch (_method_num % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11376: {
                // A wrongly typed argument throws ClassCastException, while a null argument passes
                // the cast and is stored as null.
                String manufacturerName = (String) a[0];
                String modelNumber = (String) a[1];
                String serialNumber = (String) a[2];
                String hardwareRevision = (String) a[3];
                String firmwareRevision = (String) a[4];
                String softwareRevision = (String) a[5];
                SystemId systemId = (SystemId) a[6];
                PnpId pnpId = (PnpId) a[7];
                DeviceConnection host = this.host;
                DeviceInfoHolder builder = DeviceInformation.getBuilder();
                builder.deviceInformation.manufacturer = manufacturerName;
                builder.deviceInformation.modelNumber = modelNumber;
                builder.deviceInformation.serialNumber = serialNumber;
                builder.deviceInformation.hardwareRevision = hardwareRevision;
                builder.deviceInformation.firmwareRevision = firmwareRevision;
                builder.deviceInformation.softwareRevision = softwareRevision;
                builder.deviceInformation.systemId = systemId;
                builder.deviceInformation.pnpId = pnpId;
                // The record is taken from the builder only after all eight fields are set, so the
                // host is never given a partly filled record.
                DeviceInformation info = builder.swapDeviceInformation();
                host.deviceInformation = info;
                return host.deviceInformation;
            }
            default:
                return null;
        }
    }

    /** Dispatch to the appropriate method */
    @Override
    public Object dispatchTo(int _method_num, Object... a) {
        return dispatch(_method_num, a);
    }
}
