/*
 * Lets inflated LinearLayout children omit layout_width or layout_height. Every constructor passes
 * straight to the superclass, and the attribute read goes through the private helper below.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

/** LinearLayout.LayoutParams whose width and height fall back to WRAP_CONTENT when the attributes do not set them */
class AttributeLayoutParams : LinearLayout.LayoutParams {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(width: Int, height: Int) : super(width, height)

    constructor(width: Int, height: Int, weight: Float) : super(width, height, weight)

    constructor(params: ViewGroup.LayoutParams?) : super(params)

    constructor(params: ViewGroup.MarginLayoutParams?) : super(params)

    /**
     * The superclass constructor calls this while inflating, so it runs before any subclass
     * initializers and must not rely on them.
     */
    override fun setBaseAttributes(attributes: TypedArray, widthAttr: Int, heightAttr: Int) {
        readLayoutAttributes(attributes, widthAttr, heightAttr)
    }

    private fun readLayoutAttributes(attributes: TypedArray, widthAttr: Int, heightAttr: Int) {
        // A value that is present may be a dimension or a keyword, and getLayoutDimension returns
        // either as an int; for example, match_parent yields -1.
        width = if (attributes.hasValue(widthAttr)) {
            attributes.getLayoutDimension(widthAttr, "")
        } else ViewGroup.LayoutParams.WRAP_CONTENT

        height = if (attributes.hasValue(heightAttr)) {
            attributes.getLayoutDimension(heightAttr, "")
        } else ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
