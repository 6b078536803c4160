/*
 * Reads the VideoView currently held in a MutableState as a property.
 */
package app.ui

import android.widget.VideoView
import androidx.compose.runtime.MutableState

val MutableState<VideoView>.view: VideoView
    get() = this.value
