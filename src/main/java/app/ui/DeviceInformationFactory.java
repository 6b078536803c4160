/*
 * Adapts an eight-argument function call into a DeviceInformation value: the untyped overload
 * casts each argument, the typed overload copies them into a builder from
 * DeviceInformation.getBuilder(), and the built object is both stored on the shared
 * DeviceConnection and returned.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.common.DeviceInformation;
import com.priveren.ddcs.lillydevice.common.PnpId;
import com.priveren.ddcs.lillydevice.common.SystemId;

public final class DeviceInformationFactory implements EightArgFunction {
    /**
     * Its deviceInformation field receives each object this function builds, replacing the
     * previous one.
     */
    public final DeviceConnection holder;

    public DeviceInformationFactory(DeviceConnection holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object manufacturer, Object modelNumber, Object serialNumber, Object hwRevision, Object fwRevision, Object swRevision, Object systemId, Object pnpId) {
        // Each cast throws ClassCastException for an argument of another type; nulls pass through
        // unchanged.
        return this.invoke((String) manufacturer, (String) modelNumber, (String) serialNumber, (String) hwRevision, (String) fwRevision, (String) swRevision, (SystemId) systemId, (PnpId) pnpId);
    }

    private Object invoke(String manufacturer, String modelNumber, String serialNumber, String hwRevision, String fwRevision, String swRevision, SystemId systemId, PnpId pnpId) {
        DeviceInformationBuilder builder = DeviceInformation.getBuilder();
        builder.target.manufacturer = manufacturer;
        builder.target.modelNumber = modelNumber;
        builder.target.serialNumber = serialNumber;
        builder.target.hardwareRevision = hwRevision;
        builder.target.firmwareRevision = fwRevision;
        builder.target.softwareRevision = swRevision;
        builder.target.systemId = systemId;
        builder.target.pnpId = pnpId;
        // The assignment expression yields the built object, so the caller and the holder get the
        // same instance.
        return this.holder.deviceInformation = builder.build();
    }

    // Routes an encoded selector to the matching member.
    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ SeedProviderE.getSeed())) {
            case 11376:
                return invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7]);
            default:
                return null;
        }
    }
}
