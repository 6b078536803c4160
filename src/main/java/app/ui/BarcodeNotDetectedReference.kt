/*
 * Adapts a BarcodeScanListener receiver into a no-argument function calling onBarcodeNotDetected;
 * any other receiver fails the cast.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BarcodeNotDetectedReference(
    receiver: Any,
) : FunctionReferenceImpl(0, receiver, BarcodeScanListener::class.java, "", "", 0), Function0<Any?> {
    override fun invoke() {
        (receiver as BarcodeScanListener).onBarcodeNotDetected()
    }
}
