/*
 * Provides an ISharedCalculationWrapper on demand by resolving it from the Koin instance that
 * KoinResolver2 finds for the owner, with the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.clarity.sdk_clarity_card.ISharedCalculationWrapper

class SharedCalculationProvider(
    val owner: ComponentCallbacks,
    val qualifier: Qualifier?,
    val function: Function0<ParametersHolder?>?,
) : Function0<ISharedCalculationWrapper?> {
    override fun invoke(): ISharedCalculationWrapper? {
        // The lookup runs on every invoke, and nothing is cached in this class.
        return KoinResolver2.resolveKoin(owner)
            .get(ISharedCalculationWrapper::class, qualifier, function)
    }
}
