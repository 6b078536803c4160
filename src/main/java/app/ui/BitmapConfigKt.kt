package app.ui

import android.graphics.Bitmap

// Accepts a config but performs no work with it.
internal fun applyConfig(config: Bitmap.Config) {
}
