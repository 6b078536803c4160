/*
 * Identity function that returns the given drawable holder itself, unchanged.
 */
package app.ui

object PassThroughCheck : Function1<DrawableHolder, DrawableHolder> {

    override fun invoke(drawable: DrawableHolder): DrawableHolder {
                return drawable
    }

}
