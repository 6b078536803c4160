package com.fendaria.coresdk.transmitterG7.backfill

public /* synthetic */ object EgvBackfillerExternalSyntheticBackport0 {
    // Unsigned comparison: flips the sign bit of both values before comparing.
    @JvmStatic
    public /* synthetic */ fun m(
        m: Int,
        n: Int,
    ): Int = Integer.compare(m xor Int.MIN_VALUE, n xor Int.MIN_VALUE)
}
