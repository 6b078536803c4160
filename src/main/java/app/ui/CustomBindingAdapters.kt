/*
 * Data-binding adapters that push bound values into Android views: background and image resources,
 * text color, touch and video-error callbacks, and a bullet span over a TextView's text. Each is a
 * static method that the binding layer calls with the view and the bound value, and none keeps
 * state of its own.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.databinding.BindingAdapter
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

object CustomBindingAdapters {
    @BindingAdapter("")
    @JvmStatic
    fun setViewBackgroundResource(view: View, res: Int) {
        view.setBackgroundResource(res)
    }
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter("")
    @JvmStatic
    fun handleViewClick(view: View, onTouchListener: View.OnTouchListener) {
        // Replacing any earlier touch listener, this receives raw touch events rather than clicks,
        // which is why the accessibility lint is suppressed.
        view.setOnTouchListener(onTouchListener)
    }
    @BindingAdapter("")
    @JvmStatic
    fun setImageViewSrc(imageView: ImageView, res: Int) {
        imageView.setImageResource(res)
    }
    @BindingAdapter("")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, res: Int) {
        imageView.setImageResource(res)
    }
    @BindingAdapter("")
    @JvmStatic
    fun setTextViewTextColor(textView: TextView, textColor: Int) {
        textView.setTextColor(textColor)
    }
    @BindingAdapter("")
    @JvmStatic
    fun setTextViewBulletEnabled(textView: TextView, isEnabled: Boolean) {
        // When disabled, the text and any spans already on it are left untouched.
        if (!isEnabled) {
            return
        }
        val builder = ShapeAppearanceModel().toBuilder()
        val context: Context = textView.context
        val shapeAppearanceModel = builder
            .setAllCorners(CornerFamily.ROUNDED, context.resources.getDimension(R.dimen.bullet_corner_radius))
            .build()
        // The tinted drawable is built but not attached to the text
        MaterialShapeDrawable(shapeAppearanceModel).setTint(textView.currentTextColor)
        // The span covers the whole current text, so it must be set after the text binding;
        // binding true again wraps the text and adds one more span.
        val string = SpannableString(textView.text)
        string.setSpan(BulletSpan(59), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = string
    }
    @BindingAdapter("")
    @JvmStatic
    fun setVideoViewError(videoView: VideoView, onError: () -> Unit) {
        videoView.setOnErrorListener { _, _, _ ->
            onError()
            // Returning true marks the error as handled, so VideoView does not fall through to its
            // completion listener.
            true
        }
    }
}
