package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.GCSHelper
import app.ui.ComponentCallbacksExt
import app.ui.Qualifier
import kotlin.jvm.functions.Function0

/** Resolves GCSHelper from the container of the given ComponentCallbacks with the qualifier and parameters. */
class GcsHelperProvider(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any?
) : Function0<GCSHelper> {
    override fun invoke(): GCSHelper =
        ComponentCallbacksExt.getKoin(componentCallbacks).get(
            GCSHelper::class,
            qualifier,
            parameters
        )
}
