package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.ui.uiutils.GpsUtils
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Reflection

/**
 * Resolves a [GpsUtils] object from the scope tied to the given component callbacks.
 */
class GpsUtilsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder?)?
) : Function0<GpsUtils?> {
    override fun invoke(): GpsUtils {
        return callbacks.resolveKoin().get(Reflection.getOrCreateKotlinClass(GpsUtils::class.java), qualifier, function)
    }
}
