/*
 * Sealed, so a when over query sources is exhaustive; Share wraps a Sharer.
 */
package com.fendaria.coresdk.cgmkit.sensorservice

import com.fendaria.coresdk.cgmkit.cloudservices.followService.models.Sharer

sealed class GlucoseReadingQuerySource {
    class Share(val sharer: Sharer) : GlucoseReadingQuerySource()
}
