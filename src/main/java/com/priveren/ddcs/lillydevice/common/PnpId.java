package com.priveren.ddcs.lillydevice.common;

import java.io.Serializable;

/** The PnP ID characteristic: who assigned the vendor id, then the vendor id, product id and product version. */
public class PnpId implements Serializable {
    public final VendorIdSource vendorIdSource;
    public final int vendorId;
    public final int productId;
    public final int productVersion;

    public PnpId(VendorIdSource vendorIdSource, int vendorId, int productId, int productVersion) {
        this.vendorIdSource = vendorIdSource;
        this.vendorId = vendorId;
        this.productId = productId;
        this.productVersion = productVersion;
    }
}
