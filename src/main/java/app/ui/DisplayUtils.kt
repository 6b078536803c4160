package app.ui

import android.content.res.Resources

object DisplayUtils {
    /** The height of the device's screen in pixels. */
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
