/*
 * Persists whether onboarding videos were viewed as text key-value entries and reads them back
 * either once, via suspend calls, or as LiveData. A priming status is held only in memory.
 * setOnboardingPenStatus writes it, and getG7PensOnboardingPrimingStatus returns it until
 * setG7PensOnboardingPrimingStatus swaps in another LiveData.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensOnBoardingPrimeChecker

class G7OnboardingStatusStore(private val wrapper: KeyValueDAOWrapper) : G7PensOnBoardingPrimeChecker {
    override suspend fun setHasUserViewedOnboardingVideo(key: String, viewed: Boolean) {
        wrapper.insert(KeyValue(key, viewed.toString()))
    }

    /**
     * A missing key yields false, and toBoolean accepts only "true" in any case, so a stored
     * "TRUE" reads as true and "yes" reads as false.
     */
    override suspend fun hasUserViewedVideo(key: String): Boolean =
        wrapper.getValue(key)?.toBoolean() ?: false

    // The mappers are raw Function1s that turn the stored text into a LiveData<Boolean>.
    @Suppress("UNCHECKED_CAST")
    override fun hasUserViewedVideoLiveData(key: String): LiveData<Boolean> =
        wrapper.getFlowValue(key).asLiveData().switchMap(BooleanLiveDataMapper() as (String) -> LiveData<Boolean>)

    @Suppress("UNCHECKED_CAST")
    override fun getOnboardingStatus(key: String): LiveData<Boolean> =
        wrapper.getFlowValue(key).asLiveData().switchMap(BooleanLiveDataMapper2() as (String) -> LiveData<Boolean>)

    override fun setOnboardingPenStatus(connected: Boolean) {
        primingStatus.value = connected
    }

    private val primingStatus : MutableLiveData<Boolean> = MutableLiveData(false)
    private var g7PensOnboardingPrimingStatus : LiveData<Boolean>
    override fun getG7PensOnboardingPrimingStatus(): LiveData<Boolean> {
        return g7PensOnboardingPrimingStatus
    }

    /**
     * Once replaced, setOnboardingPenStatus still updates primingStatus, but the getter no longer
     * returns it.
     */
    override fun setG7PensOnboardingPrimingStatus(data: LiveData<Boolean>){
        g7PensOnboardingPrimingStatus = data
    }
    /**
     * This block runs after primingStatus is initialised because initialisers run in source order,
     * so moving it above that declaration would assign null.
     */
    init {
        g7PensOnboardingPrimingStatus = primingStatus
    }
}
