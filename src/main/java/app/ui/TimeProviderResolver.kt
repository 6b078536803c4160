package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.system.IFendariaTimeProvider

// Resolves the time provider from the scope bound to the given component callbacks.
@GeneratedMarker
public class TimeProviderResolver(
    @JvmField public val callbacks: ComponentCallbacks,
    @JvmField public val qualifier: Qualifier?,
    @JvmField public val parameters: Function0<ParametersHolder?>?,
) : Function0<IFendariaTimeProvider> {
    override fun invoke(): IFendariaTimeProvider {
        return ScopeResolver.resolveKoin(callbacks).resolve<IFendariaTimeProvider>(IFendariaTimeProvider::class, qualifier, parameters)
        }

}
