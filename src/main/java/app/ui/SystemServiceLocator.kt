/*
 * Looks up a system service by its reified class, throwing NullPointerException when the platform
 * returns none.
 */
package app.ui

import android.content.Context
import androidx.core.content.ContextCompat

object SystemServiceLocator {

    inline fun <reified T : Any> systemService(context: Context): T = ContextCompat.getSystemService(
        /* context = */ context,
        /* serviceClass = */ T::class.java,
    )!!
}
