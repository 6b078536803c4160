/*
 * Wraps AcmProvider so callers get the ACM service or null instead of an IllegalStateException.
 */
package com.fendaria.phoenix.system

import app.ui.GeneratedMarker

@GeneratedMarker
class AcmApiProviderWrapper(
    private val acmProvider: com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider,
) {
    fun getAcmApiInstance(): com.fendaria.coresdk.cgmkit.cloudservices.acm.AcmService? =
        try {
            // Only IllegalStateException becomes null; any other exception still propagates to the
            // caller.
            acmProvider.acmApiInstance.get()
        } catch (e: IllegalStateException) {
            // No instance available: report null instead of throwing
            null
        }
}
