/*
 * Runs a back camera that shows a live preview and passes frames to a barcode analyzer, which
 * reports results to the listener. The listener must be set before start, which builds preview and
 * analysis use cases, records the view, and then binds both to the owner once the provider future
 * completes on the main thread. stop unbinds in the same deferred way.
 */
package com.fendaria.dexcomone.media

import android.content.Context
import android.util.Size
import androidx.annotation.VisibleForTesting
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import app.ui.BarcodeDetectedReference
import app.ui.BarcodeNotDetectedReference
import app.ui.BarcodeScanListener
import app.ui.BarcodeScanner
import app.ui.MlKitImageAnalyzer
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

class BarcodeCamera(
    context: Context,
    private val imageAnalysisProvider: ImageAnalysisProvider,
    private val previewProvider: PreviewProvider,
) {

    @VisibleForTesting
    lateinit var listener: BarcodeScanListener
    var preview: PreviewView? = null

    // Used to bind the lifecycle of cameras to the lifecycle owner
    private val cameraProvider: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(context)

    private fun createBarcodeAnalyzer(): MlKitImageAnalyzer {
        // The preview is passed as a lambda, so the analyzer reads whatever view start last stored
        // rather than the value at creation.
        return MlKitImageAnalyzer(
            { preview },
            BarcodeScanner(),
            BarcodeDetectedReference(listener),
            BarcodeNotDetectedReference(listener)
        )
    }

    private fun postFuture(future: ListenableFuture<ProcessCameraProvider>, function: (ProcessCameraProvider) -> Unit) {
        // The callback runs on the main thread after the future completes, so get() returns
        // without blocking.
        future.addListener({ function(future.get()) }, Dispatchers.Main.asExecutor())
    }

    /** Binds the lifecycle of cameras to the lifecycle owner. */
    fun start(owner: LifecycleOwner, view: PreviewView) {
        // Both the analyzer and the bind callback use the listener, so a missing one is rejected
        // here before anything is built.
        if (!::listener.isInitialized) {
            throw IllegalStateException()
        }
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(view.width, view.height)).setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        imageAnalysis.setAnalyzer(Dispatchers.IO.asExecutor(), createBarcodeAnalyzer())
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(view.surfaceProvider)
        // Stored so the analyzer's preview lambda returns this view.
        this.preview = view
        try {
            // Once the ProcessCameraProvider is available, bind the camera to this owner
            postFuture(cameraProvider) { provider ->
                // Clear existing bindings before binding the new use cases
                provider.unbindAll()
                provider.bindToLifecycle(owner, DEFAULT_CAMERA, preview, imageAnalysis)
                listener.onStarted()
            }
        } catch (e: Exception) {
            listener.onError(e)
        }
    }

    fun stop() {
        // Deferred like binding, so a stop issued before the provider is ready still unbinds once
        // it becomes available.
        postFuture(cameraProvider, ProcessCameraProvider::unbindAll)
    }

    companion object {
        private val DEFAULT_CAMERA: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    }
}
