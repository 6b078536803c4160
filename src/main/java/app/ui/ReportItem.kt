/*
 * A report entry with required text and an optional subtitle and image.
 */
package app.ui

import java.awt.image.BufferedImage

interface ReportItem {

    val description: String
    val subtitle: String?
    val image: BufferedImage?
}
