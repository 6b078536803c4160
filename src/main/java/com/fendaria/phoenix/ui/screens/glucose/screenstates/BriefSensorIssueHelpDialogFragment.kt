/*
 * Shows a bottom-sheet dialog with two help texts, each rendered as one bulleted paragraph.
 * onCreateView inflates the binding and registers a show listener on the already-created dialog so
 * the sheet opens expanded. onViewCreated then fills the hint and detail text views from string
 * resources. The binding must be assigned in onCreateView before onViewCreated reads it.
 */
package com.fendaria.phoenix.ui.screens.glucose.screenstates

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ColorResourceIds
import app.ui.DimenIds
import app.ui.EnableBluetoothPermissionsBinding2
import app.ui.MarkerAnnotation
import app.ui.StringIds
import app.ui.StyleIds
import app.ui.fragmentBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Bottom sheet showing help about a brief sensor issue.
 */
@MarkerAnnotation
class BriefSensorIssueHelpDialogFragment : BottomSheetDialogFragment() {

    /**
     * The dialog is created with this theme before any view is inflated.
     */
    override fun getTheme(): Int = StyleIds.bottomSheetDialogTheme

    private var binding by fragmentBinding<EnableBluetoothPermissionsBinding2>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EnableBluetoothPermissionsBinding2.inflate(inflater, container, false)
        // Open the sheet fully expanded as soon as it is shown
        requireDialog().setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The sheet container is found by the Material library's own id, and requireViewById
            // throws if the dialog layout lacks it.
            val bottomSheet = bottomSheetDialog.requireViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With the collapsed state skipped, dragging down moves the sheet from expanded
            // straight to hidden instead of stopping at a peek height.
            behavior.skipCollapsed = true
            behavior.isHideable = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val modal = ShapeAppearanceModel().toBuilder().setAllCorners(
            CornerFamily.ROUNDED, resources.getDimension(DimenIds.cornerRadius))
            .build()
        MaterialShapeDrawable(modal).apply {
            this.setTint(resources.getColor(ColorResourceIds.tintColor, null))
        }

        // Each bullet is its own SpannableString carrying a BulletSpan
        val firstBullet = SpannableString(getString(StringIds.firstBulletText))
        // BulletSpan's argument is the gap in pixels between bullet and text. Spanning the whole
        // string makes the entire text one bulleted paragraph.
        firstBullet.setSpan(BulletSpan(59), 0, firstBullet.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.hintText.setText(firstBullet)

        val secondBullet = SpannableString(getString(StringIds.secondBulletText))
        secondBullet.setSpan(
            BulletSpan(59),
            0,
            secondBullet.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Built the same way as the first bullet, but set on the detail text view.
        binding.detailText.setText(secondBullet)
    }
}
