package com.fendaria.appco.dexpolarisui.widget.cells

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.databinding.CellSingleBinding
import app.ui.MarkerAnnotation

/**
 * A single cell view that displays information in an inline item style with
 * optional accessory view and an optional toggle.
 */
@MarkerAnnotation
class CellSingleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CellView(context, attrs, defStyleAttr) {

    internal val binding = CellSingleBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * setters of the xml attributes to be modified a run time
     */
    var title: String? = ""
        set(value) {
            binding.title.text = value
            field = value
        }

    // Blank values hide the detail label and keep the previous value
    var detail: String? = ""
        set(value) {
            if (value.isNullOrBlank()) {
                binding.detail.visibility = GONE
            } else {
                binding.detail.visibility = VISIBLE
                binding.detail.text = value
                field = value
            }
        }

    var isBold: Boolean = false
        set(value) {
            if (value) {
                binding.title.setTypeface(null, Typeface.BOLD)
            }
            field = value
        }

    var toggleVisible: Boolean = false
        set(value) {
            binding.toggle.visibility = if (value) VISIBLE else GONE
            // if it has a toggle visible, we be clickable
            if (this.isEnabled && value) {
                this.setOnClickListener(SingleClickListener(this))
            }
            field = value
        }

    var toggleChecked: Boolean = false
        set(value) {
            binding.toggle.isChecked = value
            checkChangedListener?.onCheckedChanged(value)
            field = value
        }

    var chevronVisible: Boolean = false
        set(value) {
            binding.chevron.visibility = if (value) VISIBLE else GONE
            field = value
        }

    var leadingIcon: Int = 0
        set(value) {
            if (value != 0) {
                binding.leadingIcon.visibility = VISIBLE
                binding.leadingIcon.setImageDrawable(AppCompatResources.getDrawable(context, value))
            }
            field = value
        }

    var leadingIconTint: Int = 0
        set(value) {
            if (value != 0) {
                binding.leadingIcon.imageTintList = AppCompatResources.getColorStateList(context, value)
            }
            field = value
        }

    var trailingIcon: Int = 0
        set(value) {
            if (value != 0) {
                binding.trailingIcon.visibility = VISIBLE
                binding.trailingIcon.setImageDrawable(AppCompatResources.getDrawable(context, value))
            } else {
                binding.trailingIcon.visibility = GONE
            }
            field = value
        }

    var trailingIconTint: Int = 0
        set(value) {
            if (value != 0) {
                binding.trailingIcon.imageTintList =
                    AppCompatResources.getColorStateList(context, value)
            }
            field = value
        }

    var checkChangedListener: OnCheckedChangeListener? = null
        set(value) {
            binding.toggle.setOnCheckedChangeListener { _, checked ->
                checkChangedListener?.onCheckedChanged(checked)
            }

            field = value
        }

    /**
     * A full width view containing information with optional descriptive details,
     * supporting icon and trailing accessory, chevron indicator, and on/off toggle.
     *
     * @param leadingIcon optional image to be displayed on the leading side of the title
     * @param trailingIcon optional image to be displayed on the trailing side of the title
     * @param title primary label that describes the value of the cell
     * @param detail optional label that provides additional descriptive information
     * @param toggleVisible visibility of toggle
     * @param toggleChecked on/off state of toggle
     * @param chevronVisible optional chevron indicator to display action to view more information
     * @param isBold optional value to specify whether the title should be bolded
     * @param leadingIconTint optional color tint for the leading icon image
     * @param trailingIconTint optional color tint for the trailing icon image
     */
    init {
        val attrsArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CellSingleView,
            0,
            0
        )
        try {
            val title = attrsArray.getString(R.styleable.CellSingleView_title) ?: ""
            this.title = title

            val detail = attrsArray.getString(R.styleable.CellSingleView_detail) ?: ""
            this.detail = detail

            val isBold = attrsArray.getBoolean(R.styleable.CellSingleView_isBold, false)
            this.isBold = isBold

            val toggleVisible =
                attrsArray.getBoolean(R.styleable.CellSingleView_toggleVisible, false)
            this.toggleVisible = toggleVisible

            val toggleChecked =
                attrsArray.getBoolean(R.styleable.CellSingleView_toggleChecked, false)
            this.toggleChecked = toggleChecked

            val chevronVisible =
                attrsArray.getBoolean(R.styleable.CellSingleView_chevronVisible, false)
            this.chevronVisible = chevronVisible

            val leadingIcon = attrsArray.getResourceId(R.styleable.CellSingleView_leadingIcon, 0)
            this.leadingIcon = leadingIcon

            val leadingIconTint =
                attrsArray.getResourceId(R.styleable.CellSingleView_leadingIconTint, 0)
            this.leadingIconTint = leadingIconTint

            val trailingIcon = attrsArray.getResourceId(R.styleable.CellSingleView_trailingIcon, 0)
            this.trailingIcon = trailingIcon

            val trailingIconTint =
                attrsArray.getResourceId(R.styleable.CellSingleView_trailingIconTint, 0)
            this.trailingIconTint = trailingIconTint
        } finally {
            attrsArray.recycle()
        }

        this.isClickable = this.hasOnClickListeners() || toggleVisible && isEnabled
        addView(binding.root)
    }

    /**
     * A callback to be invoked when the on/off state of a CellSingleView changes
     */
    @MarkerAnnotation
    fun interface OnCheckedChangeListener {
        /**
         * Called when the on/off state changed for a CellSingleView
         *
         * @param checked: The new state of the toggle
         */
        fun onCheckedChanged(checked: Boolean)
    }
}
