/*
 * Declares an internal parser class whose only member is an empty companion object.
 */
package com.fendaria.coresdk.transmitterG7.backfill

internal class BackfillStreamParser {
    companion object
}
