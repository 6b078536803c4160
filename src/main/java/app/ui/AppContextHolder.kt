/*
 * Wraps an Android Context so it can be passed as a single value.
 */
package app.ui

import android.content.Context

class AppContextHolder(val context: Context)
