/*
 * Image state that names a drawable by its resource ID.
 */
package app.ui

import androidx.annotation.DrawableRes

class IconResource(@DrawableRes val drawableRes: Int) : GlideImageState() {

}
