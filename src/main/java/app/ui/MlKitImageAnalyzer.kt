package app.ui

import android.graphics.ImageFormat
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.PreviewView
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Camera analyzer that hands frames to [processor], one at a time.
 *
 * @param previewProvider supplies the [PreviewView].
 * @param processor processes each frame.
 * @param onImage callback invoked with each processing result.
 * @param onDone callback invoked once processing of a frame has completed.
 */
class MlKitImageAnalyzer(
    private val previewProvider: () -> PreviewView?,
    private val processor: FrameProcessor,
    private val onImage: ((ImageSnapshot) -> Unit),
    private var onDone: () -> Unit
) : ImageAnalysis.Analyzer {
    private var busy: AtomicBoolean = AtomicBoolean(false)

    @ExperimentalGetImage
   override fun analyze(proxy: ImageProxy) {
        val format = proxy.format
        // Only YUV and JPEG frames with three planes are analyzed
        if (format != ImageFormat.YUV_420_888 && format != ImageFormat.YUV_422_888 && format != ImageFormat.YUV_444_888 && format != ImageFormat.JPEG || proxy.planes.size != 3) {
            proxy.close()
            return
        }

        // Throttle: skip this frame if previous still working
        if (busy.get()) {
            proxy.close()
            return
        }

        val mediaImage = proxy.image ?: run {
            proxy.close(); return
        }
        val image = try {
            InputImage.fromMediaImage(mediaImage, proxy.imageInfo.rotationDegrees)
        } catch (e: IllegalArgumentException) {
            val message = MessageDecoder.decode("", (ShiftSeed.get() xor -20925).toShort()) + format
            TagDecoder.decode("", (PadSeed.get() xor 0x53f6).toShort())
            proxy.close()
            return
        }

        setBusy(true)
        var cancelled = false
        processor.process(image)
            .addOnSuccessListener({ snapshot ->
                if (!cancelled) onImage(snapshot)
            })
            .addOnFailureListener({
                setBusy(false)
            })
            .addOnCompleteListener({
                cancelled = true
                setBusy(false)
                proxy.close()
                onDone()
            })
    }

    /**
     * Sets whether a frame is currently being processed.
     *
     * @param value new busy flag.
     */
    fun setBusy(value: Boolean) {
        busy.set(value)
    }
}
