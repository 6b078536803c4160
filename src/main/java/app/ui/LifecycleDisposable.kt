/*
 * Ends a Compose disposable effect: dispose unregisters the observer from the owner's lifecycle,
 * then stops the video view that VideoPlayerScreen.playerState finds for the playback state, when
 * one exists.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

public class LifecycleDisposable(
  val lifecycle: LifecycleOwner,
  val observer: LifecycleEventObserver,
  val playback: MutableState<*>
) : DisposableEffectResult {

  override fun dispose() {
    lifecycle.lifecycle.removeObserver(observer)
    VideoPlayerScreen.playerState(playback).videoView?.stopPlayback()
  }

}
