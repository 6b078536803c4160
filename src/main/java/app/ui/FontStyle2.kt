/*
 * Mutable text-drawing style whose properties are plain JVM fields, with defaults of the default
 * typeface, size 12, black, left alignment and default insets.
 */
package app.ui

import android.graphics.Color
import android.graphics.Typeface

open class FontStyle2(
    @JvmField var typeFace: Typeface = Typeface.DEFAULT,
    @JvmField var fontSize: Float = 12f,
    @JvmField var color: Int = Color.BLACK,
    @JvmField var alignment: Alignment2 = Alignment2.LEFT,
    @JvmField var padding: Insets2 = Insets2()
) : DrawContext2
