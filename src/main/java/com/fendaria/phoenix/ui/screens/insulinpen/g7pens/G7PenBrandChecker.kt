/*
 * Holds pen-brand state as LiveData: two flags taken from the repository at construction, and a
 * mutable menu-item list that starts empty. Construction then launches a load job in the given
 * scope, handing it this instance.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.G7PenRepositoryImpl
import app.ui.KeySource
import app.ui.ManagedComponent
import app.ui.MenuItem3
import app.ui.PenBrandLoadLambda
import app.ui.StringDecoder15
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ManagedComponent
class G7PenBrandChecker constructor(
    val appScope: CoroutineScope,
    val g7OnboardingResource: G7PenOnBoardingResource,
    repository: G7PenRepositoryImpl,
) {

    val isLillyTempoEnabled: LiveData<Boolean> = repository.lillyTempoEnabled()
    private val isPelbeRaEnabled: LiveData<Boolean> = repository.pelbeRaEnabled

    private var penBrandList: List<MenuItem3> = arrayListOf()

    /**
     * Seeded with the empty penBrandList, so observers get an empty list until a new value is set.
     */
    var activePenBrandList = MutableLiveData(penBrandList)

    init {
        try {
            // The property initialisers above have already run by the time this launches.
            appScope.launch(
                block = PenBrandLoadLambda(this)
            )
        } catch (e: Throwable) {
            e.message.toString()
            StringDecoder15.decodeString("", (KeySource.key() xor 0x6fce).toShort(), (KeySource.key() xor 0x6dd0).toShort())
            e.stackTrace.toString()
        }
    }
}
