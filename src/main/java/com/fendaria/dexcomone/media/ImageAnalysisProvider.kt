/*
 * Builds a CameraX image-analysis use case sized to a preview view, passing frames to the given
 * analyzer on the IO dispatcher.
 */
package com.fendaria.dexcomone.media

import android.util.Size

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

import java.util.concurrent.Executor

class ImageAnalysisProvider {
    private val dispatcher: Executor get() = Dispatchers.IO.asExecutor()

    fun provideImageAnalysis(analyzer: ImageAnalysis.Analyzer, view: PreviewView): UseCase {
        return ImageAnalysis.Builder()
            .setTargetResolution(Size(view.width, view.height))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build().apply {
                setAnalyzer(dispatcher, analyzer)
            }
    }
}
