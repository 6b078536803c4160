/*
 * Contract for checking a transmitter's country against the phone's, plus whether that check ran,
 * passed, or may be bypassed.
 */
package com.fendaria.phoenix.util

interface ICountryValidator {
    suspend fun bypassCountryCheck(): Boolean
    suspend fun isCountryMatchChecked(): Boolean
    suspend fun isCountryMatchVerified(): Boolean
    suspend fun compareCountries(transmitterCountry: String, phoneCountry: String): Boolean
    suspend fun performGFC(transmitterCountry: String): Boolean
    suspend fun setGCSCountryValidated(transmitterCountry: String)
    suspend fun isTrustedUser(): Boolean
}
