/*
 * Contract for starting a location-provider resolution from a fragment under a request id, either
 * from a resolvable exception or through the exposed intent.
 */
package app.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException

interface ResolutionLauncher {

    val intent: Intent

    fun startResolution(fragment: Fragment, locationProviderRequestId: Int, e: ResolvableApiException)

    fun launchIntent(fragment: Fragment, locationProviderRequestId: Int)

}
