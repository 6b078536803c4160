/*
 * Wraps a radio-button list cell whose title, summary and chevron come from XML attributes or from
 * three property setters. Each setter writes straight into the inflated CellRadioBinding, and the
 * summary setter also rewrites layout constraints and the cell's minimum height. The init block
 * runs those setters once the binding exists, and only then adds the inflated root as a child. Two
 * listener interfaces let callers react to a tap on the whole cell or on the radio button alone.
 */
package com.fendaria.appco.dexpolarisui.widget.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.widget.ConstraintSet
import com.fendaria.appco.dexpolarisui.R
import com.fendaria.appco.dexpolarisui.databinding.CellRadioBinding
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.google.android.material.radiobutton.MaterialRadioButton

class CellRadioButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CellView(context, attrs, defStyleAttr) {

    var title: String? = ""
        set(value) {
            if (value == null || value.isBlank()) {
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.title.text = value

                field = value
            }
        }

    var summary: String? = ""
        set(value) {
            // Starts from a copy of the current constraints, so only the button and chevron
            // anchors change and the rest of the inflated layout stays as it is.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)

            if (value == null || value.isBlank()) {
                // Without a summary the cell drops to the small list item height, and the button
                // and chevron are anchored to the parent edges instead of using margins.
                minHeight = context.resources.getDimensionPixelOffset(R.dimen.listPreferredItemHeightSmall)

                constraintSet.connect(binding.button.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                constraintSet.connect(binding.chevron.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                constraintSet.connect(binding.chevron.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                constraintSet.applyTo(binding.root)

                binding.summary.visibility = View.GONE
            } else {
                // With a summary the cell uses the taller listPreferredItemHeight.
                minHeight = context.resources.getDimensionPixelOffset(R.dimen.listPreferredItemHeight)

                // with a summary line, radio button and chevron get a top margin instead of being centered
                constraintSet.setMargin(binding.button.id, ConstraintSet.TOP, context.resources.getDimensionPixelOffset(R.dimen.radioButtonMargin))
                constraintSet.setMargin(binding.chevron.id, ConstraintSet.TOP, context.resources.getDimensionPixelOffset(R.dimen.radioButtonMargin))

                constraintSet.applyTo(binding.root)
                field = value

                binding.summary.text = value
                binding.summary.visibility = View.VISIBLE
            }
        }

    var chevronVisible = false
        set(value) {
            binding.chevron.visibility = if (value) View.VISIBLE else View.GONE

            field = value
        }

    val radioButton: MaterialRadioButton
        get() = binding.button

    /**
     * Inflated with attachToParent false and declared before the init block, so the setters called
     * there can already reach its views before the root is added.
     */
    internal val binding = CellRadioBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CellRadioButtonView, 0, 0)
        binding.button.background = null

        // The try/finally recycles the TypedArray even if one of the setters throws.
        try {
            title = attributes.getString(R.styleable.CellRadioButtonView_title) ?: ""//or sets to empty
            summary = attributes.getString(R.styleable.CellRadioButtonView_summary) ?: ""//calls the @summary.set
            chevronVisible = attributes.getBoolean(R.styleable.CellRadioButtonView_chevronVisible, false)//calls the @chevronVisible.set
        } finally {
            attributes.recycle()
        }
        addView(binding.root)
    }

    interface OnCellClickListener {
        fun handleCellClick()
    }

    /**
     * isEnabled is read once, at registration, so a cell disabled at that moment gets no listener,
     * and enabling it later does not add one. Each click toggles the radio button before calling
     * the listener, so the listener sees the new checked state.
     */
    fun setOnCellClick(cellListener: OnCellClickListener) {
        if (isEnabled) {
            setOnClickListener {
                binding.button.toggle()
                cellListener.handleCellClick()
            }
        }
    }

    interface OnRadioClickListener {
        fun handleRadioClick()
    }

    /**
     * Registers only if the cell is enabled at call time, like setOnCellClick. The root stays
     * pressed only while handleRadioClick runs synchronously.
     */
    fun setOnRadioClick(radioListener: OnRadioClickListener) {
        if (isEnabled) {
            binding.button.setOnClickListener {
                // show the whole cell as pressed while the listener runs
                binding.root.isPressed = true
                radioListener.handleRadioClick()
                binding.root.isPressed = false
            }
        }
    }
}

@Preview
@Composable
fun CellRadioButtonPreview() = DexPolarisUITheme {

}
