@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.dexcomone.utils.CountryOfResidenceService
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for [CountryOfResidenceService.getCountryFromCurrentLocation].
 */
internal class CountryLookupContinuation(
    private val service: CountryOfResidenceService,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    
    var result: Any? = null
    var label: Int = 0
    var savedA: Any? = null
    var savedB: Any? = null
    
    /**
     * Stores the result and resumes getCountryFromCurrentLocation with this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed
        label = label or Int.MIN_VALUE

        return service.getCountryFromCurrentLocation(this)
    }
} // End of CountryLookupContinuation
