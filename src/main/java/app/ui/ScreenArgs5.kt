/*
 * Rebuilds a screen's navigation arguments from a Bundle: each value is read only when its key is
 * present, else a fixed default is used, and all four go into a NavArgsHolder.
 */
package app.ui

import android.os.Bundle

class ScreenArgs5 {
    companion object {
        private const val KEY_COUNT = ""
        private const val KEY_FLAG = ""
        private const val KEY_FLAG_2 = ""
        private const val KEY_INT = ""

        @JvmStatic
        fun fromBundle(bundle: Bundle): NavArgsHolder {
            bundle.classLoader = NavArgsHolder::class.java.classLoader
            val count = if (bundle.containsKey(KEY_COUNT)) {
                // A present but null string throws IllegalArgumentException rather than falling
                // back to the default.
                bundle.getString(KEY_COUNT) ?: throw IllegalArgumentException("")
            } else {
                ""
            }
            val flag = if (bundle.containsKey(KEY_FLAG)) {
                bundle.getBoolean(KEY_FLAG)
            } else {
                false
            }
            val flag2 = if (bundle.containsKey(KEY_FLAG_2)) {
                bundle.getBoolean(KEY_FLAG_2)
            } else {
                // Defaults to true when absent, unlike flag.
                true
            }
            val int = if (bundle.containsKey(KEY_INT)) {
                bundle.getInt(KEY_INT)
            } else {
                DefaultValues.DEFAULT_INT
            }
            return NavArgsHolder(count, flag, flag2, int)
        }
    }
}
