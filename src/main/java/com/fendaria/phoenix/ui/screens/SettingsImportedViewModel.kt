/*
 * Backs a settings-import screen: it reports whether share, alert and trend-graph settings have
 * been synced and resolves the next onboarding intent. The Boolean getters and getIntent block the
 * calling thread with runBlocking on suspend calls, storing each result in a public field before
 * returning it. Target-range defaults are written through the settings service only when the
 * adjustable-target-range flag is on. Trend-graph sync counts as done only when target-range
 * settings exist and the repository also reports them synced.
 */
package com.fendaria.phoenix.ui.screens

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import app.ui.GlucoseThresholds
import app.ui.NavigationViewModel
import app.ui.ViewModelMarker
import app.ui.syncTargetRangeSettings
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRange
import com.fendaria.coresdk.cgmkit.systemservice.targetRange.models.TargetRangeSettings
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.runBlocking
import java.util.ArrayList

@ViewModelMarker
class SettingsImportedViewModel(
    logger: IBulkDataLogger,
    val userKeyValueRepository: UserKeyValueRepository,
    val onBoardStateChecker: OnBoardStateChecker,
    val resourceProvider: ResourceProvider,
    repository: IG7PensRepository,
    private val settingsService: ISettingsService,
    private val gcsFeatureFlagRelay: GCSFeatureFlagRelay
) : NavigationViewModel(logger) {
    /**
     * Assigned only by getIntent, so reading it before the first getIntent call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intent: Intent
    /**
     * Each flag holds the latest result of its matching getter and stays false until that getter
     * runs.
     */
    var shareSettingsSynced = false
    var alertSettingsSynced = false
    var targetRangeSettingSynced = false


    /**
     * Taken once at construction from the pen repository's feature-flag LiveData.
     */
    var shouldShowPenSettings: LiveData<Boolean> = repository.isG7PensFeatureFlagEnabled()

    // Stores a default target range, or fills in missing very low/very high thresholds, then syncs the settings.
    suspend fun maybeSetDefaultTargetRangeSettings(){
        if(gcsFeatureFlagRelay.isAdjustableTargetRangeEnabled().value){
            val existingTargetRange = settingsService.getTargetRangeSettings()
            var targetRangeSettings : TargetRangeSettings
            // With nothing stored, the defaults become a single range starting at
            // DEFAULT_RANGE_START_TIME.
            if(existingTargetRange == null){
                val targetRanges = ArrayList<TargetRange>()
                targetRanges.add(
                    TargetRange(
                        GlucoseThresholds.DEFAULT_RANGE_LOW_MGDL,
                        GlucoseThresholds.DEFAULT_RANGE_HIGH_MGDL,
                        GlucoseThresholds.DEFAULT_RANGE_START_TIME
                    )
                )
                targetRangeSettings = TargetRangeSettings(
                    targetRanges,
                    null,
                    GlucoseThresholds.VERY_LOW_MGDL,
                    GlucoseThresholds.HIGH_MGDL,
                    0L)

                // Stored first, so the sync call runs only after the new settings are saved.
                settingsService.setTargetRangeSettings(targetRangeSettings)
                settingsService.syncTargetRangeSettings()
            }
            else{
                // Settings with both thresholds present are left as they are; copy keeps the
                // ranges and other fields and fills only the null thresholds, e.g. veryLow set and
                // veryHigh null keeps veryLow and sets veryHigh to HIGH_MGDL.
                if(existingTargetRange.veryHigh == null || existingTargetRange.veryLow == null){
                    val veryhighOrElse = existingTargetRange.veryHigh ?: GlucoseThresholds.HIGH_MGDL
                    val veryLowOrElse = existingTargetRange.veryLow ?: GlucoseThresholds.VERY_LOW_MGDL
                    targetRangeSettings = existingTargetRange.copy(veryLow = veryLowOrElse, veryHigh = veryhighOrElse)
                    settingsService.setTargetRangeSettings(targetRangeSettings)
                    settingsService.syncTargetRangeSettings()
                }
            }
        }
    }

    suspend fun hasTrendGraphSettingsSynced(): Boolean {
        // When no target-range settings exist, the repository flag is never consulted and the
        // result is false.
        if (settingsService.getTargetRangeSettings() != null) {
            return userKeyValueRepository.hasTrendGraphSettingsSynced()
        }
        return false
    }


    fun getIntent(view: View, uri: Uri?): Intent {
        logNavId(view)
        // Blocks the caller until the onboarding checker resolves the next intent; a null uri is
        // passed on as is.
        runBlocking { intent = onBoardStateChecker.getNextIntent(resourceProvider, uri) }
        return intent
    }

    fun shareSettings(): Boolean {
        runBlocking { shareSettingsSynced = userKeyValueRepository.hasShareServiceStateSynced() }
        return shareSettingsSynced
    }

    fun alertSettings(): Boolean {
        runBlocking { alertSettingsSynced = userKeyValueRepository.hasAlertSettingsSynced() }
        return alertSettingsSynced
    }

    fun trendGraphSettings(): Boolean {
        runBlocking { targetRangeSettingSynced = hasTrendGraphSettingsSynced() }
        return targetRangeSettingSynced
    }
}
