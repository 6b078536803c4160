/*
 * Finishes a barcode Task by releasing the analyzer, then closing the camera frame it analysed.
 */
package app.ui

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode
import kotlin.jvm.internal.Ref

class ImageCloseListener(private val analyzer: MlKitImageAnalyzer, private val closed: Ref.BooleanRef, private val proxy: ImageProxy) : OnCompleteListener<List<Barcode>> {

    override fun onComplete(task: Task<List<Barcode>>) {
        analyzer.release(closed.element)
        // This runs whether detection succeeded or failed, so the frame gets closed either way.
        proxy.close()
    }
}
