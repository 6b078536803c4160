/*
 * Wraps the callback-based Geocoder lookup in a suspending call. The coroutine stays parked until
 * CountryLookupListener resumes it, and that value becomes the result. Both failure paths log
 * through the service's dev logger under one shared tag: a warning when geocoding is unsupported,
 * or an error carrying the exception.
 */
package app.ui

import android.location.Geocoder
import com.fendaria.dexcomone.utils.CountryOfResidenceService
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

// Reverse-geocodes the coordinates through CountryLookupListener; yields an empty string
// when no Geocoder is present or the lookup fails.
suspend fun ReverseGeocodeCoroutine(
    service: CountryOfResidenceService,
    latitude: Double,
    longitude: Double
): String {
    var result = ""
    val tag = RestartHelper.decryptString("", ((MersenneTwister.nextInt() xor 16252).toShort()), ((MersenneTwister.nextInt() xor 10251).toShort()))
    // Geocoder.isPresent reports whether the device has a geocoding backend; without one, no
    // lookup is attempted.
    if (!Geocoder.isPresent()) {
        val seed = SeededRandom2.nextSecureInt()
        val msg = ComposeHelpers.decryptString("", ((seed and 5794.inv()) or (seed.inv() and 5794)).toShort())
        service.devLogger.w(tag, msg)
        return result
    }
    try {
        result = suspendCancellableCoroutine { cont ->
            val geocoder = Geocoder(service.context, Locale.getDefault())
            // Requests at most one address for the point.
            geocoder.getFromLocation(latitude, longitude, 1, CountryLookupListener(cont, service))
        }
    } catch (e: Exception) {
        val first = SeedRandom.nextInt()
        val second = SeedRandom.nextInt()
        val msg = StatusBannerUi.decryptString("", ((first or -16446) and (first.inv() or 16445)).toShort(), ((second or -147) and (second.inv() or 146)).toShort())
        // The exception is appended to the message, so its string form appears in the log.
        service.devLogger.e(tag, msg + e)
    }
    return result
}
