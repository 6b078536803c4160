/*
 * Contract for running barcode detection on an InputImage, delivering results through an
 * asynchronous Task.
 */
package app.ui

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

@MarkerAnnotation
interface BarcodeProcessor {

    fun process(image: InputImage): Task<List<Barcode>>
}
