package com.fendaria.phoenix.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Checks that the sensor's country matches the country the phone is in. The geofence check (GFC) of the server is
 * not reachable here: it is made against the phone's own country (its network's, else its locale's). A country that
 * passed is kept in the app's preferences. No check is bypassed and no user is trusted without one.
 */
class CountryValidator(private val context: Context) : ICountryValidator {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override suspend fun bypassCountryCheck(): Boolean = false

    /** True once a country was checked and passed. */
    override suspend fun isCountryMatchChecked(): Boolean = preferences.contains(VALIDATED_COUNTRY)

    /** True when the country that passed is still the phone's country. */
    override suspend fun isCountryMatchVerified(): Boolean {
        val validated = preferences.getString(VALIDATED_COUNTRY, null) ?: return false
        return compareCountries(validated, phoneCountry())
    }

    override suspend fun compareCountries(transmitterCountry: String, phoneCountry: String): Boolean =
        transmitterCountry.isNotEmpty() && transmitterCountry.equals(phoneCountry, ignoreCase = true)

    override suspend fun performGFC(transmitterCountry: String): Boolean =
        compareCountries(transmitterCountry, phoneCountry())

    override suspend fun setGCSCountryValidated(transmitterCountry: String) {
        preferences.edit().putString(VALIDATED_COUNTRY, transmitterCountry).apply()
    }

    override suspend fun isTrustedUser(): Boolean = false

    private fun phoneCountry(): String {
        val network = context.getSystemService(TelephonyManager::class.java)?.networkCountryIso.orEmpty()
        return network.ifEmpty { Locale.getDefault().country }
    }

    private companion object {
        const val PREFERENCES = "country_validation"
        const val VALIDATED_COUNTRY = "validated_country"
    }
}
