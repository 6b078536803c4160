/*
 * Handles a failed location settings check by reading the ApiException status code. When
 * resolution is required, it asks the GpsUtils intent sender to start the resolution for the
 * fragment with the given request code. When settings cannot be changed, or when starting the
 * resolution throws SendIntentException, it launches the intent for the same fragment and request
 * code instead.
 */
package app.ui

import android.content.IntentSender

import androidx.fragment.app.Fragment

import com.fendaria.dexcomone.ui.uiutils.GpsUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener

class GpsSettingsFailureListener(private val utils: GpsUtils, private val fragment: Fragment, private val requestCode: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        val statusCode = (e as ApiException).statusCode
        // Any status code other than these two falls through with no action.
        when (statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    val result = e as ResolvableApiException
                    utils.intentSenderForResult
                            .startResolution(fragment, requestCode, result)
                } catch (sie: IntentSender.SendIntentException) {
                    utils.intentSenderForResult.launchIntent(fragment, requestCode)
                }
            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                utils.intentSenderForResult.launchIntent(fragment, requestCode)
            }
        }
    }
}
