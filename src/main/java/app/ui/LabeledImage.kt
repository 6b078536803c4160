/*
 * Report item that pairs a description with an optional image and subtitle, overriding the text
 * form and equality of the data class.
 */
package app.ui

import java.awt.image.BufferedImage

data class LabeledImage(override val description: String,
                       override val image: BufferedImage? = null,
                       override val subtitle: String? = null) : ReportItem {

    override fun toString(): String {
        val description = description
        val subtitle = subtitle
        // Fields are joined with empty separators, and a missing image or subtitle prints as
        // "null": description "A", no image, subtitle "B" gives "AnullB".
        return StringBuilder().append("").append(description).append("").append(image).append("").append(subtitle).append("").toString()
    }

    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once; otherwise description, image and subtitle must each
        // match, checked in that order.
        if (this !== other) {
            if (other !is LabeledImage) {
                return false
            } else {
                if (description != other.description) {
                    return false
                } else if (image != other.image) {
                    return false
                } else if (subtitle != other.subtitle) {
                    return false
                }

            }
        }

        return true
    }

}
