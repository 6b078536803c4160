package app.ui

import java.awt.image.BufferedImage

fun interface ImageDiffer {
    /**
     * Compares two images and returns the resulting ReportItem.
     */
    fun diff(first: BufferedImage, second: BufferedImage): ReportItem
}
