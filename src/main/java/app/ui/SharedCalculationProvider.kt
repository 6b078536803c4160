package app.ui

import android.content.ComponentCallbacks
import com.fendaria.clarity.sdk_clarity_card.ISharedCalculationWrapper
import kotlin.jvm.functions.Function0

class SharedCalculationProvider(
    val owner: ComponentCallbacks,
    val qualifier: Qualifier?,
    val function: Function0<ParametersHolder?>?,
) : Function0<ISharedCalculationWrapper?> {
    override fun invoke(): ISharedCalculationWrapper? {
        return owner
            .retrieveKoin()
            .get(ISharedCalculationWrapper::class, qualifier, function)
    }
}
