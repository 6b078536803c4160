/*
 * Holds a profile row's text view. setTextRes shows a string resource there and does nothing if
 * that view was not found.
 */
package app.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class ProfileViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    var tv: TextView?

    init {
        tv = v.findViewById(R.id.textViewId)
    }

    fun setTextRes(resId: Int) {
        tv?.setText(resId)
    }
}
