package com.priveren.ddcs.lillydevice.common;

/** The Vendor ID Source of a PnP ID: 1 for a Bluetooth SIG company id, 2 for a USB-IF vendor id. */
public enum VendorIdSource {
    BLUETOOTH_SIG(1),
    USB_IMPLEMENTERS_FORUM(2),
    NOT_AVAILABLE(-1);

    private final int value;

    VendorIdSource(int value) {
        this.value = value;
    }

    /** The source that the byte read from the pen names; NOT_AVAILABLE for any other value. */
    public static VendorIdSource getInstance(int value) {
        for (VendorIdSource source : values()) {
            if (source.value == value) {
                return source;
            }
        }
        return NOT_AVAILABLE;
    }
}
