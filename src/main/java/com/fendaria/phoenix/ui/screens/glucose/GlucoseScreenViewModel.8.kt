/*
 * Computes Boolean UI flags for the glucose screen by routing numbered selectors to lambda bodies.
 * Some bodies build a fresh MutableLiveData, post one value to it and return it; others pass a
 * MediatorLiveData to helper functions and return Unit. Selector 281 combines screen state, a
 * Boolean, restoration status, the banner flag held here and the express-onboarding flag from the
 * relay.
 */
package com.fendaria.phoenix.ui.screens.glucose

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.dexcomone.persistence.interfaces.IGlucoseRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.uiutils.GlucoseScreenStates
import app.ui.BaseViewModel
import app.ui.InjectViewModel
import app.ui.QuietModesEvaluator
import app.ui.RestorationStatus
import app.ui.SeedRandom
import app.ui.SourceUpdate
import kotlinx.coroutines.flow.MutableStateFlow

@InjectViewModel
class GlucoseScreenViewModel(
    @JvmField val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
) : BaseViewModel() {

    /**
     * Starts false; selector 281 reads it, and while it is false this term never blocks a true
     * result.
     */
    @JvmField
    val _shouldDisplayDataRestorationBanner: MutableStateFlow<Boolean> = MutableStateFlow(false)

    companion object {
        // Runs the lambda body picked by the selector; other selectors go on to the next dispatcher.
        @JvmStatic
        fun dispatch(selector: Int, vararg args: Any?): Any? {
            // The divisor mixes a constant with SeedRandom.nextInt(), so which case a selector
            // reaches depends on that call's result.
            val index = selector % (0xbe4e639f.toInt() xor SeedRandom.nextInt())
            val result: Any?
            when (index) {
                281 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    val triple = args[1] as Triple<*, *, *>
                    // postValue delivers asynchronously, so the returned LiveData may hold no
                    // value when first observed.
                    val data = MutableLiveData<Boolean>()
                    result = data
                    val first = triple.first as GlucoseScreenStates?
                    val second = triple.second as Boolean?
                    val third = triple.third as RestorationStatus?
                    data.postValue(
                        first == GlucoseScreenStates.TimeLoss ||
                            (!model._shouldDisplayDataRestorationBanner.value || third != null) &&
                            (if (model.gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value!!) {
                                // With the feature enabled, a non-null restoration status allows
                                // true even when second is true.
                                second != true || third != null
                            } else {
                                second != true
                            })
                    )
                }
                282 -> {
                    val settings = args[0] as QuietModesSettings
                    val data = MutableLiveData<Boolean>()
                    result = data
                    val evaluator = QuietModesEvaluator.Companion
                    // True only when the settings are both active and applicable.
                    data.postValue(evaluator.isActive(settings) && evaluator.isApplicable(settings))
                }
                283 -> {
                    val repository = args[0] as IGlucoseRepository
                    val model = args[1] as GlucoseScreenViewModel
                    @Suppress("UNCHECKED_CAST")
                    val data = args[2] as MediatorLiveData<Boolean>
                    val update = args[3] as SourceUpdate?
                    `shouldShowHeaderWarning$lambda$53$update$48`(repository, model, data)
                    result = Unit
                }
                284 -> {
                    val model = args[0] as GlucoseScreenViewModel
                    @Suppress("UNCHECKED_CAST")
                    val data = args[1] as MediatorLiveData<Boolean>
                    val value = args[2] as Boolean?
                    `isStickyHeaderEnabled$lambda$72$update$66`(model, data)
                    result = Unit
                }
                else -> return dispatchRemaining(index, *args)
            }
            return result
        }
    }
}
