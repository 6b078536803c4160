/*
 * Animation listener that, once the animation ends, clears it from the compass view and sets the
 * view's rotation to the stored angle.
 */
package app.ui

import android.view.animation.Animation

class RotationResetAnimationListener(
    @JvmField val compassView: CompassView,
    @JvmField val rotation: Float
) : Animation.AnimationListener {

  override fun onAnimationStart(animation: Animation?) {
    // no-op
  }

  override fun onAnimationEnd(animation: Animation?) {
    compassView.view.clearAnimation()
    compassView.view.rotation = rotation
  }

  override fun onAnimationRepeat(animation: Animation?) {
    // no-op
  }
}
