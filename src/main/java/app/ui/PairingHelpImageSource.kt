/*
 * A sealed source for a pairing help image, giving its marker and the painter that draws it.
 */
package app.ui

import androidx.compose.ui.graphics.painter.Painter

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

@ClassMarker
@ExperimentalGlideComposeApi
sealed interface PairingHelpImageSource {
    fun getMarker(): ImageMarker

    fun getPainter(): Painter
}
