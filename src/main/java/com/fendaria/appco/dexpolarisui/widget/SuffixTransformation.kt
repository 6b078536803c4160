package com.fendaria.appco.dexpolarisui.widget

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.MarkerAnnotation

@MarkerAnnotation
class SuffixTransformation(
    val suffix: String
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val dst = text + AnnotatedString(" $suffix")

        val textWithSuffixMapping = object : OffsetMapping {
            // Identity holds because the suffix follows the text, so original positions keep their
            // index.
            override fun originalToTransformed(offset: Int): Int {
                return offset
            }

            // Positions inside the added " $suffix" clamp to the text end: "12" with suffix "mg"
            // shows "12 mg", and offset 4 maps back to 2.
            override fun transformedToOriginal(offset: Int): Int {
                if (text.isEmpty()) {
                    return 0  // If the origin string is empty, return 0
                }
                return if (offset >= text.length) {
                    text.length  // If the offset is beyond the number of the origin string length, return the length of the origin string.
                } else offset
            }
        }
        return TransformedText(dst, textWithSuffixMapping)
    }
}
