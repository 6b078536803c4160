/*
 * Wraps an inflated layout in a card and exposes its text view so callers can set the label text.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView

@MarkerAnnotation
class InfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val label: TextView

    init {

        // With attachToRoot true, the inflated views become this card's children, so the
        // findViewById below can find the label.
        LayoutInflater.from(context).inflate(
            ResourceIds53.infoCardLayout,
            this,
            true
        )

        label = findViewById(ResourceIds35.labelViewId)
    }

    fun setLabel(value: String) {
        label.text = value
    }
}
