package com.fendaria.appco.dexeventsui.settings.domain

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService

/**
 * The user's event settings (post-meal hours and target, fasting glucose target, photo saving and
 * smart food logging), read from and written to the syncable settings. The setting keys are the
 * program's hidden strings, as in the view models that write them.
 */
class EventSettingsRepository(val settingsService: ISettingsService) {

    suspend fun getPostMealHours(): Int =
        settingsService.getSyncableKeyValue("", Int::class.javaObjectType) ?: DEFAULT_POST_MEAL_HOURS

    suspend fun getSavePhotoToFendariaEnabled(): Boolean =
        settingsService.getSyncableKeyValue("", Boolean::class.javaObjectType) ?: false

    suspend fun getSavePhotoToCameraRoll(): Boolean =
        settingsService.getSyncableKeyValue("", Boolean::class.javaObjectType) ?: false

    suspend fun getUseSmartFoodLog(): Boolean =
        settingsService.getSyncableKeyValue("", Boolean::class.javaObjectType) ?: false

    suspend fun getPostMealTargetEnabled(): Boolean =
        settingsService.getSyncableKeyValue("", Boolean::class.javaObjectType) ?: false

    /** The target as entered in mmol/L when [isMmol], else in mg/dL; empty when none is set. */
    suspend fun getPostMealTarget(isMmol: Boolean): String =
        settingsService.getSyncableKeyValue(if (isMmol) "" else "", String::class.java) ?: ""

    suspend fun getFastingGlucoseTargetEnabled(): Boolean =
        settingsService.getSyncableKeyValue("", Boolean::class.javaObjectType) ?: false

    /** The target as entered in mmol/L when [isMmol], else in mg/dL; empty when none is set. */
    suspend fun getFastingGlucoseTarget(isMmol: Boolean): String =
        settingsService.getSyncableKeyValue(if (isMmol) "" else "", String::class.java) ?: ""

    fun setSavePhotoToFendaria(enabled: Boolean) {
        settingsService.setSyncableKeyValue(enabled, "")
    }

    fun setUseSmartFoodLog(enabled: Boolean) {
        settingsService.setSyncableKeyValue(enabled, "")
    }

    /** Clears both forms of the stored post-meal target. */
    fun resetPostMealTarget() {
        settingsService.setSyncableKeyValue("", "")
        settingsService.setSyncableKeyValue("", "")
    }

    private companion object {
        /** Three hours, the interval the settings screen starts with. */
        const val DEFAULT_POST_MEAL_HOURS = 3
    }
}
