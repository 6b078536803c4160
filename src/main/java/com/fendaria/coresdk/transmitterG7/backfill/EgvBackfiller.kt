package com.fendaria.coresdk.transmitterG7.backfill

/**
 * EgvBackfiller can download backfill from a transmitter.
 *
 */
internal class EgvBackfiller {

    internal companion object
}
