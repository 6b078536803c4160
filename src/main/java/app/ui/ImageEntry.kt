/*
 * An immutable Displayable that pairs an image with its description and an optional label.
 */
package app.ui

import java.awt.image.BufferedImage

data class ImageEntry(
    override val description: String,
    override val image: BufferedImage,
    override val label: String? = null
) : Displayable
