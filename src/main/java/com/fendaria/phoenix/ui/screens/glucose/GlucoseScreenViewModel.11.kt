/*
 * Holds the glucose screen's input streams and a static dispatcher that runs small LiveData
 * callback bodies picked by an integer id. Callers pass the view model, a target MediatorLiveData
 * and sometimes a glucose repository as untyped arguments, and each branch casts them back by
 * position, so the argument order must match the id. Update branches rebuild a Boolean from the
 * view model's current LiveData and StateFlow values and post it into the target. Mapping branches
 * build and return a new MutableLiveData from a single input.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.glucose.util.equalsWithTolerance
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AlertRaised
import app.ui.AlertState
import app.ui.AppEducationStatus
import app.ui.BaseViewModel
import app.ui.BtoAvailability
import app.ui.GlucoseTrend
import app.ui.InjectableViewModel
import app.ui.QuietModeStatus
import app.ui.SelectorKey
import app.ui.TrendArrowMappings
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The dispatcher only reads these sources' current .value when it runs and never observes them, so
 * a source with no value yet reads as null and each branch handles that case itself.
 */
@InjectableViewModel
class GlucoseScreenViewModel(
    val resourceProvider: ResourceProvider,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val appEducationStatus: LiveData<AppEducationStatus>,
    val countDownRemainingText: LiveData<String>,
    val isBtoEnabledLiveData: LiveData<BtoAvailability>,
    val isCoolDownComplete: LiveData<Boolean>
) : BaseViewModel() {

    /**
     * Starts with no value and is read by branch 186; while it is null the episode counts as
     * inactive, so that branch posts false whenever availability is true.
     */
    val btoEpisodeStatus: MutableLiveData<BtoEpisodeStatus> = MutableLiveData<BtoEpisodeStatus>()

    /**
     * Starts false and is read once per run of branch 200; while it is false, the banner term in
     * that branch holds whatever the education status is.
     */
    val _shouldDisplayDataRestorationBanner: MutableStateFlow<Boolean> = MutableStateFlow(false)

    companion object {

        // Runs the live-data lambda body selected by id; ids not handled here go to dispatchRemainingLambda.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchLiveDataLambda(selector: Int, vararg args: Any?): Any? {
            // The id is the selector's remainder by a divisor built from a constant xor
            // SelectorKey.value(), so one selector maps to a different id if that key changes;
            // Kotlin's % keeps the selector's sign, so a negative selector gives no matching id
            // and goes to the else branch.
            val lambdaId = selector % (0xbe4e639f.toInt() xor SelectorKey.value())
            // Branches return Unit, null or a new MutableLiveData, so the caller must know which
            // kind its id yields before casting the result.
            return when (lambdaId) {
                // Ids 183, 184 and 185 share one update body, so any of them recomputes the same
                // target.
                183 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `btoFlowEnabled$lambda$64$update$59`(model, data)
                    Unit
                }
                184 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `btoFlowEnabled$lambda$64$update$59`(model, data)
                    Unit
                }
                185 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `btoFlowEnabled$lambda$64$update$59`(model, data)
                    Unit
                }
                // Three views of the episode status are read: not titrating (non-null and not
                // TITRATING), active (non-null and neither INACTIVE nor INVITED), and inactive,
                // which is the negation of active and so also covers null.
                186 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data: MutableLiveData<Boolean> = args[1] as MediatorLiveData<Boolean>
                    val availability = model.isBtoEnabledLiveData.value
                    val isBtoAvailable = availability != null && availability.isAvailable
                    val titrationStatus = model.btoEpisodeStatus.value
                    val isNotTitrating = titrationStatus != null && titrationStatus.status != Status.TITRATING
                    val activeStatus = model.btoEpisodeStatus.value
                    val isEpisodeActive = activeStatus != null && activeStatus.status != Status.INACTIVE &&
                        activeStatus.status != Status.INVITED
                    val inactiveStatus = model.btoEpisodeStatus.value
                    val isEpisodeInactive = !(inactiveStatus != null && inactiveStatus.status != Status.INACTIVE &&
                        inactiveStatus.status != Status.INVITED)
                    val isCoolDownDone = model.isCoolDownComplete.value == true
                    val hasNoAppEducationStatus = model.appEducationStatus.value == null
                    // The first matching rule wins, and && binds tighter than ||, so cooldown
                    // completion alone posts false. Example: availability true, status TITRATING,
                    // cooldown not complete, no education status gives false for the first three
                    // rules, and the episode is active, so true is posted.
                    when {
                        !isBtoAvailable && isNotTitrating -> data.postValue(false)
                        isBtoAvailable && isEpisodeInactive || isCoolDownDone -> data.postValue(false)
                        !hasNoAppEducationStatus -> data.postValue(false)
                        // When no rule matches, nothing is posted and the target keeps its
                        // previous value.
                        isEpisodeActive -> data.postValue(true)
                    }
                    // This branch returns null where the other update branches return Unit.
                    null
                }
                // Here the repository comes first, then the view model, then the target; ids 187
                // and 201 share this body.
                187 -> {
                    val repository = args[0] as IGlucoseRepository
                    val model = args[1] as GlucoseScreenViewModel
                    val data = args[2] as MediatorLiveData<Boolean>
                    `shouldShowHeaderWarning$lambda$53$update$48`(repository, model, data)
                    Unit
                }
                189 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    // remaining must be non-null, because the !! on the next line throws
                    // NullPointerException otherwise; branch 190 has the same rule.
                    val remaining = args[1] as Long?
                    val countDownRemainingText = model.resourceProvider.getCountDownRemainingText(remaining!!)
                    // Each call wraps the formatted text in a fresh LiveData rather than updating
                    // a shared one.
                    MutableLiveData(countDownRemainingText)
                }
                190 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val remaining = args[1] as Long?
                    val countDownTime = model.resourceProvider.getCountDownTime(remaining!!)
                    MutableLiveData(countDownTime)
                }
                191 -> {
                    val repository = args[0] as IGlucoseRepository
                    val model = args[1] as GlucoseScreenViewModel
                    val data = args[2] as MediatorLiveData<Boolean>
                    `showULSBanner$lambda$47$update$41`(repository, model, data)
                    Unit
                }
                192 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `isStickyHeaderEnabled$lambda$72$update$66`(model, data)
                    Unit
                }
                193 -> {
                    val alert = args[0] as AlertState
                    MutableLiveData(alert)
                }
                194 -> {
                    val repository = args[0] as IGlucoseRepository
                    val model = args[1] as GlucoseScreenViewModel
                    val data = args[2] as MediatorLiveData<Boolean>
                    `showULBanner$lambda$39$update$34`(repository, model, data)
                    Unit
                }
                // Id 195 does nothing and returns null.
                195 -> null
                197 -> {
                    val trend = args[0] as GlucoseTrend?
                    val data = MutableLiveData<TrendArrow?>()
                    // A null trend posts a null arrow, and postValue delivers it on the main
                    // thread at a later point.
                    data.postValue(trend?.trendArrow)
                    data
                }
                198 -> {
                    val alert = args[0] as AlertState
                    // The alert is compared with ==, so the equals of AlertRaised decides; ids 198
                    // and 209 give the same result.
                    MutableLiveData(alert == AlertRaised(AlertIdentifier.PairingTakingTooLong))
                }
                200 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val triple = args[1] as Triple<GlucoseScreenStates?, Boolean?, AppEducationStatus?>
                    val data = MutableLiveData<Boolean>()
                    val (first, second, third) = triple
                    // Example: not TimeLoss, banner flag false, second true, third null gives
                    // false whether or not the feature flag is on; with third non-null and the
                    // flag on it gives true.
                    data.postValue(
                        first == GlucoseScreenStates.TimeLoss ||
                            (!model._shouldDisplayDataRestorationBanner.value || third != null) &&
                            (if (model.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value) {
                                // With the flag on, a non-null education status lets the result be
                                // true even when second is true.
                                second != true || third != null
                            } else {
                                // With the flag off, only a second value other than true can make
                                // this term hold.
                                second != true
                            })
                    )
                    data
                }
                201 -> {
                    val repository = args[0] as IGlucoseRepository
                    val model = args[1] as GlucoseScreenViewModel
                    val data = args[2] as MediatorLiveData<Boolean>
                    `shouldShowHeaderWarning$lambda$53$update$48`(repository, model, data)
                    Unit
                }
                206 -> {
                    val pair = args[0] as Pair<GlucoseTrend?, Boolean?>
                    val data = MutableLiveData<Boolean>()
                    // A null second counts as true, so a missing flag posts false.
                    if (pair.second ?: true) {
                        data.postValue(false)
                    } else {
                        val arrow = pair.first?.trendArrow
                        // A null arrow maps to -1, which is outside the false groups, so the
                        // result posts true.
                        val mapping = if (arrow == null) {
                            -1
                        } else {
                            TrendArrowMappings.`$SwitchMap$com$fendaria$cgmfoundation$systemstate$txsessionstate$TrendArrow`[arrow.ordinal]
                        }
                        // Arrows in the first two mapped groups give false, all others true.
                        data.postValue(!(mapping == 1 || mapping == 2))
                    }
                    data
                }
                207 -> {
                    val value = args[0] as Double
                    // True only when the value matches 300.0 within the tolerance that
                    // equalsWithTolerance applies.
                    MutableLiveData(value.equalsWithTolerance(300.0))
                }
                209 -> {
                    val alert = args[0] as AlertState
                    MutableLiveData(alert == AlertRaised(AlertIdentifier.PairingTakingTooLong))
                }
                211 -> {
                    val settings = args[0] as QuietModesSettings
                    val data = MutableLiveData<Boolean>()
                    // Quiet mode must be both enabled and active for true.
                    data.postValue(QuietModeStatus.isEnabled(settings) && QuietModeStatus.isActive(settings))
                    data
                }
                // Ids 192, 212 and 213 share one body for the sticky-header target.
                212 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `isStickyHeaderEnabled$lambda$72$update$66`(model, data)
                    Unit
                }
                213 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val data = args[1] as MediatorLiveData<Boolean>
                    `isStickyHeaderEnabled$lambda$72$update$66`(model, data)
                    Unit
                }
                else -> dispatchRemainingLambda(lambdaId, *args)
            }
        }
    }
}
