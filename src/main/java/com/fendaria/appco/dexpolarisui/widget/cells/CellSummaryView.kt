/*
 * Builds a settings-style cell showing a title, an optional summary, an optional toggle, a chevron
 * and leading and trailing icons, all inflated from CellSummaryBinding. Each property setter
 * pushes its value straight into the matching child view. The init block reads the XML attributes
 * through those same setters, so the views update. It then chooses what the title and summary end
 * against, sets clickability from any listener installed so far, and finally attaches the inflated
 * root to this view.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.databinding.CellSummaryBinding

class CellSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CellView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to false, so the tree is not part of this view until
     * addView at the end of init.
     */
    val binding = CellSummaryBinding.inflate(LayoutInflater.from(context), this, false)

    var title: String? = ""
        set(value) {
            binding.title.text = value
            field = value
        }
    var summary: String? = ""
        set(value) {
            // A null or blank value hides the summary view, and the earlier text and backing field
            // stay as they were. Only non-blank text is shown and stored.
            binding.summary.isVisible = !value.isNullOrBlank()
            if(!value.isNullOrBlank()){
                binding.summary.text = value
                field = value
            }
        }
    var toggleVisible: Boolean = false
        set(value) {
            binding.toggle.isVisible = value
            // A click listener is installed only when the cell is enabled at the moment
            // toggleVisible becomes true. It lets a tap anywhere on the cell flip the toggle.
            // Setting false leaves any earlier listener in place.
            if(this.isEnabled && value){
                setOnClickListener {
                    binding.toggle.toggle()
                }
            }
            field = value
        }
    var toggleChecked: Boolean = false
        set(value) {
            binding.toggle.isChecked = value
            field = value
        }

    var chevronVisible: Boolean = false
        set(value) {
            field = value
            binding.chevron.isVisible = value
        }

    var leadingIcon: Int = 0
        set(value) {
            field = value
            // A resource id of 0 means no icon: the view's visibility and drawable are left
            // untouched. Any non-zero id shows the icon and loads it through AppCompat, so vector
            // drawables resolve.
            if (value != 0) {
                binding.leadingIcon.isVisible = true
                binding.leadingIcon.setImageDrawable(AppCompatResources.getDrawable(context, value))
            }
        }
    var leadingIconTint: Int = 0
        set(value) {
            field = value
            // Zero leaves the current tint. Otherwise the id is read as a color state list, so
            // state-dependent colors apply to the icon.
            if (value != 0) {
                binding.leadingIcon.imageTintList = AppCompatResources.getColorStateList(context, value)
            }
        }
    var trailingIcon: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.trailingIcon.isVisible = true
                binding.trailingIcon.setImageDrawable(AppCompatResources.getDrawable(context, value))
            }
        }
    var trailingIconTint: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.trailingIcon.imageTintList = AppCompatResources.getColorStateList(context, value)
            }
        }

    init {
        // Every attribute is routed through the property setters rather than the backing fields,
        // so the child views reflect the XML. recycle in finally releases the TypedArray even if a
        // lookup throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CellSummaryView, 0, 0).apply {
            try {
                getString(R.styleable.CellSummaryView_title).let { title ->
                    this@CellSummaryView.title = title ?: ""
                }
                getString(R.styleable.CellSummaryView_summary).let { summary ->
                    this@CellSummaryView.summary = summary ?: ""
                }
                getBoolean(R.styleable.CellSummaryView_toggleVisible, false).let { toggleVisible ->
                    this@CellSummaryView.toggleVisible = toggleVisible
                }
                getBoolean(R.styleable.CellSingleView_toggleChecked, false).let { toggleChecked ->
                    this@CellSummaryView.toggleChecked = toggleChecked
                }
                getBoolean(R.styleable.CellSummaryView_chevronVisible, false).let {
                    this@CellSummaryView.chevronVisible = it
                }
                getResourceId(R.styleable.CellSummaryView_leadingIcon, 0).let { leadingIcon ->
                    this@CellSummaryView.leadingIcon = leadingIcon
                }
                getResourceId(R.styleable.CellSummaryView_leadingIconTint, 0).let { leadingIconTint ->
                    this@CellSummaryView.leadingIconTint = leadingIconTint
                }
                getResourceId(R.styleable.CellSummaryView_trailingIcon, 0).let { trailingIcon ->
                    this@CellSummaryView.trailingIcon = trailingIcon
                }
                getResourceId(R.styleable.CellSummaryView_trailingIconTint, 0).let { trailingIconTint ->
                    this@CellSummaryView.trailingIconTint = trailingIconTint
                }
            } finally {
                recycle()
            }
        }
        // Constrain title and summary to the controls when any are shown, otherwise to the chevron
        if (toggleVisible || chevronVisible || trailingIcon != 0){
            // This constraint is chosen once, from the values set during init. Changing
            // toggleVisible, chevronVisible or trailingIcon afterwards does not re-run it.
            binding.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToStart = binding.controls.id
            }
            binding.summary.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToStart = binding.controls.id
            }
        } else {
            binding.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToStart = binding.chevron.id
            }
            binding.summary.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToStart = binding.chevron.id
            }
        }
        // This follows the listener that the toggleVisible setter may have added above. For
        // example, an enabled cell with toggleVisible true becomes clickable, while a cell with no
        // toggle does not.
        isClickable = hasOnClickListeners()
        // Added last, after all bindings and constraints are set up.
        addView(binding.root)
    }
}
