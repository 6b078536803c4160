/*
 * Two-way data binding listener that copies the start time view's text back into the bound view
 * model.
 */
package app.ui

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

open class StartTimeInverseBindingListener (
    val binding : AlertProfileScheduleBindingImpl) :
    InverseBindingListener {
        override fun onChange() {
            val startTime = TextViewBindingAdapter.getTextString(binding.startTimeView)
            // Nothing is written while no view model is bound.
            binding.mViewModel?.also {
                // The value is stored and the change notified only when the text actually differs.
                if (startTime != it._startTimeValue) {
                    it._startTimeValue = startTime
                    it.notifyPropertyChanged(44)
                }
            }
        }
    }
