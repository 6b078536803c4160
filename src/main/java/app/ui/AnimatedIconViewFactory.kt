package app.ui

import android.content.Context
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class AnimatedIconViewFactory(private val drawable: AnimatedVectorDrawableCompat?) : (Context) -> ImageView {
    
    override fun invoke(context: Context): ImageView {
        // Create a new ImageView
        val imageView = ImageView(context)
        
        // Apply the drawable to the ImageView
        imageView.setImageDrawable(drawable)
        
        // Start the animation
        drawable?.start()
        
        return imageView
    }
}
