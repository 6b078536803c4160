/*
 * Supplies a GCSHelper on demand by resolving it through the container looked up for the stored
 * callbacks, with the stored qualifier and parameter supplier.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.phoenix.GCSHelper

@MarkerAnnotation
class GcsHelperProvider3(
    val callbacks: ComponentCallbacks,
    val qualifier: ValueHolder,
    val parameters: () -> ArgumentList
) : () -> GCSHelper {

    override fun invoke(): GCSHelper {
        return KoinResolver2.resolveKoin(callbacks).get(GCSHelper::class, qualifier, parameters)
    }
}
