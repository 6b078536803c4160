/*
 * Stores the user's age in years as a string under one settings key and reads it back as a number
 * or an age bracket.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.sensorinsertion.data

import app.ui.AgeGroup
import app.ui.MarkerAnnotation
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@MarkerAnnotation
class AgeRepository(
    val settingsService: ISettingsService
) {

    suspend fun getAgeYears(): Int? =
        settingsService
            .getKeyValue(KEY_USER_AGE_YEARS)
            ?.toIntOrNull()

    /**
     * Null, non-numeric or out-of-range values give AGE_7_OR_UNKNOWN: a stored "5" gives
     * AGE_2_TO_6, while "7" does not.
     */
    suspend fun cachedAgeGroup(): AgeGroup =
        if (settingsService.getKeyValue(KEY_USER_AGE_YEARS)?.toIntOrNull() in 2..6) AgeGroup.AGE_2_TO_6
        else AgeGroup.AGE_7_OR_UNKNOWN

    /**
     * The age is not range-checked before saving.
     */
    suspend fun saveAgeToCache(ageYears: Int) {
        withContext(Dispatchers.IO) {
            settingsService.setKeyValue(KEY_USER_AGE_YEARS, ageYears.toString())
        }
    }

    companion object {
        const val KEY_USER_AGE_YEARS = "65M7HsYgtL7kslch4g4/690T5nF8k0Dz"
    }

}
