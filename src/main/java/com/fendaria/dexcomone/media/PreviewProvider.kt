/*
 * Builds a CameraX preview use case that renders camera frames onto the given PreviewView's
 * surface.
 */
package com.fendaria.dexcomone.media

import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView

class PreviewProvider {
    fun providePreview(view: PreviewView): UseCase = Preview.Builder()
        .build().apply {
            setSurfaceProvider(view.surfaceProvider)
        }
}
