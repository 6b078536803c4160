/*
 * Two singleton error cases, for an absent or invalid target range, both usable as Exceptions.
 */
package com.fendaria.coresdk.cgmkit.systemservice.targetRange.models

sealed class TargetRangeError : Exception() {
    object NoTargetRange : TargetRangeError()
    object InvalidTargetRange : TargetRangeError()
}
