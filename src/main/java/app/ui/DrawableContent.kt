/*
 * Image state variant that carries a drawable, which may be null.
 */
package app.ui

import android.graphics.drawable.Drawable

class DrawableContent(val drawable: Drawable?) : GlideImageState2()
