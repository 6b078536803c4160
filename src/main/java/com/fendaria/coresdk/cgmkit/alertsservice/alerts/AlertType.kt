/*
 * Sealed alert kind: Default, or Suspendable with a SuspendingAlert list serialized as
 * suspendedBy.
 */
package com.fendaria.coresdk.cgmkit.alertsservice.alerts

import com.google.gson.annotations.SerializedName

sealed class AlertType {

    object Default : AlertType()

    data class Suspendable(
        @SerializedName("suspendedBy")
        val suspendedBy: List<SuspendingAlert>
    ) : AlertType()
}
