/*
 * Resolves a BarcodeCamera on each invoke through the scope obtained from owner, passing along the
 * stored qualifier and parameter producer.
 */
package app.ui

import android.content.ComponentCallbacks
import com.fendaria.dexcomone.media.BarcodeCamera

@MarkerAnnotation
class BarcodeCameraProvider(
    val owner: ComponentCallbacks,
    val qualifier: ValueHolder,
    val parameters: (() -> Any?)?
) :
    () -> Any {

    override fun invoke(): BarcodeCamera = KoinResolver2.resolveKoin(owner).resolve<BarcodeCamera>(
        BarcodeCamera::class,
        qualifier,
        parameters
    )
}
