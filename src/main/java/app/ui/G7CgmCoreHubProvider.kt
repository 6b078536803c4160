/*
 * Resolves a G7CgmCoreLiveDataHub from the koinScope of the given callbacks on each call, passing
 * the stored qualifier and parameter function.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

class G7CgmCoreHubProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueHolder,
    private val function: Function0<Any?>
) : Function0<G7CgmCoreLiveDataHub?> {

    override operator fun invoke(): G7CgmCoreLiveDataHub? =
        callbacks.koinScope.get(G7CgmCoreLiveDataHub::class, qualifier, function)
}
