/*
 * Returns true only when the keyValue setting reads true, the country match was checked but not
 * yet verified, and performGFC rejects the country from the current location.
 */
package app.ui

internal class CountryCheckCoroutine(private val owner: GcsLoginActivity) {
  suspend fun check(): Boolean {
    val keyValue = owner.keyValue
    val isCountryCheckEnabled = keyValue.getValue("")
    if (!isCountryCheckEnabled.toBoolean()) return false
    if (!owner.countryValidator.isCountryMatchChecked()) return false
    if (owner.countryValidator.isCountryMatchVerified()) return false
    return !owner.countryValidator.performGFC(
        owner.countryOfResidenceService.getCountryFromCurrentLocation().first,
    )
  }
}
