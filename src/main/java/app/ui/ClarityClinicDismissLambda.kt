/*
 * Suspending callback that dismisses the held dialog fragment when given true and leaves it shown
 * on false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicDialogFragment

class ClarityClinicDismissLambda(private val fragment: ClarityClinicDialogFragment) {
    suspend operator fun invoke(success: Boolean) {
        if (success) fragment.dismiss()
    }
}
