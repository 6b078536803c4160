/*
 * Function object that, on every invoke, resolves an ISharedCalculationWrapper from the
 * component's Koin, passing the stored qualifier and definition.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.clarity.sdk_clarity_card.ISharedCalculationWrapper

class SharedCalculationLazy(val sourceComponent: ComponentCallbacks, val sourceQualifier: ValueHolder?, val definition: (() -> Any?)?) : () -> ISharedCalculationWrapper {
    override fun invoke(): ISharedCalculationWrapper {
        // Nothing is cached, so each call resolves again.
        return KoinResolver2.resolveKoin(sourceComponent).resolve(ISharedCalculationWrapper::class, sourceQualifier, definition)
    }
}
