/*
 * Creates a TimeProviderService behind a seed-based gate, passing the repository, base URL, scope
 * and tick-time provider on to TimeProviderService.create.
 */
package com.fendaria.coresdk.cgmkit.timeintegration

import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.TimeProviderService
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import com.fendaria.coresdk.cgmkit.persistence.repositories.TimeProviderRepository
import com.fendaria.sdkutils.reflect.BiasSeed
import kotlinx.coroutines.CoroutineScope

object TimeIntegration {

    suspend fun createTimeProvider(
        timeProviderRepository: TimeProviderRepository,
        baseUrl: String?,
        scope: CoroutineScope,
        txTickTimeProvider: ITxTickTimeProvider?
    ): TimeProviderService? {
        // Seed-dependent guard; yields no provider when the check fails.
        if (290221 % (BiasSeed.value() xor 0xdaf37513.toInt()) != 1) {
            // Returns null unless 290221 modulo the seed value XORed with the constant equals
            // exactly 1. A zero divisor throws ArithmeticException instead of returning.
            return null
        }
        return TimeProviderService.create(
            baseUrl,
            timeProviderRepository,
            scope,
            txTickTimeProvider
        )
    }
}
