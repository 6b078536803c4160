package app.ui;

/** The type of the constructors that DeviceInformation and DeviceInfoHolder open to each other; never made. */
public final class DeviceInfoHolderMarker {
    private DeviceInfoHolderMarker() {
    }
}
