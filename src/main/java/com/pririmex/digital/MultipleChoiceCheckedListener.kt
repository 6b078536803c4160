/*
 * Reacts to a new radio selection in a multiple-choice question by enabling the free-text field
 * only for the last choice and repainting every radio button. The checked button gets the selected
 * colour and the rest get the background. Colours come from the orchestrator's embedded theme when
 * theming applies to its options; otherwise they come from the fill colour passed in and the
 * default background resource. State is read from the orchestrator, whose multipleChoiceIds and
 * multipleChoiceRadioButtons must be filled before any check change arrives.
 */
package com.pririmex.digital

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup

import androidx.core.content.ContextCompat

import com.pririmex.R

class MultipleChoiceCheckedListener(
    private val embeddedFeedbackOrchestrator: EmbeddedFeedbackOrchestrator,
    private val multipleChoiceFillColor: Int,
    private val contentView: View,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        // The lookup can yield null when the layout has no other-option field, and then only the
        // colours change.
        val otherOptionEditText = contentView.findViewById<EditText>(R.id.other_option_edit_text)
        if (otherOptionEditText != null) {
            // Disabling first means that moving away from the last choice turns the field off
            // again.
            otherOptionEditText.isEnabled = false
            // The last choice is the "other" option, which enables the free-text field
            if (checkedId == embeddedFeedbackOrchestrator.multipleChoiceIds[embeddedFeedbackOrchestrator.multipleChoiceIds.size - 1]) {
                otherOptionEditText.isEnabled = true
            }
        }

        // Each change repaints every button, so the one selected before returns to the unselected
        // colour.
        embeddedFeedbackOrchestrator.multipleChoiceRadioButtons.forEach { multipleChoice ->
            if (multipleChoice.id == checkedId) {
                if (embeddedFeedbackOrchestrator.themeApplier.shouldEmbeddedFeedbackUseTheming(
                        embeddedFeedbackOrchestrator.options
                    )
                ) {
                    multipleChoice.setBackgroundColor(
                        embeddedFeedbackOrchestrator.themingUtils
                            .getColorByResource(
                                embeddedFeedbackOrchestrator
                                    .embeddedAppFeedbackTheme
                                    .multipleChoiceTheme
                                    .radioButtonsTheme
                                    .selectedBackgroundColor
                            )
                    )
                } else {
                    multipleChoice.setBackgroundColor(multipleChoiceFillColor)
                    // Alpha 50 out of 255 makes the fill colour a faint tint. It is set after
                    // setBackgroundColor so it acts on the drawable that call leaves in place.
                    multipleChoice.background.alpha = 50
                }
            } else {
                // Theming is checked again for each button, and the options are the same each
                // time, so every button takes the same branch.
                if (embeddedFeedbackOrchestrator.themeApplier.shouldEmbeddedFeedbackUseTheming(
                        embeddedFeedbackOrchestrator.options
                    )
                ) {
                    multipleChoice.setBackgroundColor(
                        embeddedFeedbackOrchestrator.embeddedAppFeedbackTheme
                            .getDialogBackgroundColor(embeddedFeedbackOrchestrator.themingUtils)
                    )
                } else {
                    multipleChoice.setBackgroundColor(
                        ContextCompat.getColor(
                            embeddedFeedbackOrchestrator.context,
                            R.color.pririmexDefaultBackground
                        )
                    )
                }
            }
        }
    }
}
