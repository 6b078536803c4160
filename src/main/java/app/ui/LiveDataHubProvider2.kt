/*
 * Resolves a CgmCoreLiveDataHub on every invoke from the Koin container reached through owner,
 * passing along the stored qualifier and parameters factory.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub

class LiveDataHubProvider2(
    val owner: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: () -> ParametersHolder
): () -> CgmCoreLiveDataHub {
    override fun invoke(): CgmCoreLiveDataHub = owner.resolveKoin().get(CgmCoreLiveDataHub::class, qualifier, parameters)
}
