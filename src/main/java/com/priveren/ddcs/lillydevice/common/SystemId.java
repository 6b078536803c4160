package com.priveren.ddcs.lillydevice.common;

import java.io.Serializable;

/** The System ID characteristic: a 40-bit manufacturer identifier and a 24-bit organizationally unique identifier. */
public class SystemId implements Serializable {
    public final long manufacturerIdentifier;
    public final int organizationallyUniqueIdentifier;

    public SystemId(long manufacturerIdentifier, int organizationallyUniqueIdentifier) {
        this.manufacturerIdentifier = manufacturerIdentifier;
        this.organizationallyUniqueIdentifier = organizationallyUniqueIdentifier;
    }
}
