/*
 * Handles one barcode-detection result: an empty list fires the analyzer's no-barcode callback and
 * clears the shared found flag. Otherwise the last barcode with a raw value sets the flag and is
 * sent to onBarcodeScanned as an ImageSnapshot, with the preview bitmap.
 */
package app.ui

import android.util.Size
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlin.jvm.internal.Ref

internal class BarcodeResultHandler(
    private val analyzer: MlKitImageAnalyzer,
    private val found: Ref.BooleanRef,
    private val image: InputImage
) : Function1<List<Barcode>, Unit> {
    override fun invoke(barcodes: List<Barcode>) {
        if (barcodes.isEmpty()) {
            this.analyzer.onNoBarcode.invoke()
            this.found.element = false
        } else {
            // Only the last barcode in the list is used; earlier ones are ignored.
            val result = barcodes.lastOrNull()
            if (result != null) {
                val rawValue = result.zza.getRawValue()
                if (rawValue != null) {
                    this.found.element = true
                    // The bitmap is null when no preview view is provided; the snapshot is still
                    // sent.
                    val bmp = this.analyzer.previewViewProvider.invoke()?.bitmap
                    val onBarcodeScanned = this.analyzer.onBarcodeScanned
                    onBarcodeScanned.invoke(
                        ImageSnapshot(rawValue, result.zzb, Size(this.image.height, this.image.width), bmp)
                    )
                }
            }
        }
    }
}
