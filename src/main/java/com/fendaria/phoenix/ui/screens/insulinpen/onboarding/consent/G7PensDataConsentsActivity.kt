/*
 * Adapts the shared data-consents screen for pen onboarding: both the toolbar title and whether a
 * cancel-setup menu item is offered depend on the previous consent step stored in the injected
 * onboarding checker. When that step is not BRAND_DETAILS, pressing the cancel item logs the press
 * and a screen-appeared event, then opens a confirmation dialog. In that dialog the positive
 * button only logs the screen disappearing. The negative button also records CANCEL_SETUP as the
 * previous step and then navigates back.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent

import android.content.DialogInterface
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.ButtonName
import app.ui.ConsentStep
import app.ui.DialogStyles
import app.ui.InsulinPenBrand
import app.ui.LayoutIds
import app.ui.MarkerAnnotation
import app.ui.ResourceIds134
import app.ui.ResourceIds35
import app.ui.ResourceIds69
import app.ui.ScreenAppearedLogger4
import app.ui.ScreenName
import app.ui.showDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class G7PensDataConsentsActivity : DataConsentsActivity() {
    private val viewModel by viewModel<G7PensDataConsentsViewModel>()

    private val g7PenOnboardingChecker by inject<G7PenOnboardingChecker>()

    private val g7PenOnBoardingResource by inject<G7PenOnBoardingResource>()

    private lateinit var toolbar: Toolbar

    private fun showG7PensCancelSetupDialog() {
        val alertDialog = MaterialAlertDialogBuilder(this, DialogStyles.ALERT)
            .setView(LayoutIds.dialog_cancel_description)
            .setPositiveButton(
                when (g7PenOnBoardingResource.insulinPenBrand) {
                    // Both brands map to the same label. Because the when is used as an expression
                    // it must be exhaustive, so a new brand needs a branch here and below.
                    InsulinPenBrand.LillyTempo -> ResourceIds69.pens_redesign_cancel_setup_button
                    InsulinPenBrand.PelbeRa -> ResourceIds69.pens_redesign_cancel_setup_button
                }
            ) { _, _ ->
                viewModel.logScreenDisappeared()
            }
            .setNegativeButton(
                getString(
                    when (g7PenOnBoardingResource.insulinPenBrand) {
                        InsulinPenBrand.LillyTempo -> ResourceIds69.pens_redesign_g7_continue_setup_button
                        InsulinPenBrand.PelbeRa -> ResourceIds69.pens_redesign_dialog_cancel_setup_continue_button
                    }
                )
            ) { _, _ ->
                viewModel.logScreenDisappeared()
                // Saving CANCEL_SETUP before going back lets later reads of the previous step see
                // that this dialog was the exit path.
                viewModel.g7PenOnboardingChecker.setDataConsentsPreviousScreen(ConsentStep.CANCEL_SETUP)
                onBackPressed()
            }.showDialog {
                // Keep the negative button on a single, end-aligned, upper-case line
                setOnShowListener {
                    val button: Button = getButton(DialogInterface.BUTTON_NEGATIVE)
                    button.setSingleLine(true)
                    button.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                    button.setAllCaps(true)
                }
            }

        // The lookup runs only after the dialog is shown, once the custom layout is in place. The
        // safe call leaves the layout's own text if the view is absent.
        alertDialog.findViewById<TextView>(ResourceIds35.ID_CANCEL_DESCRIPTION)
            ?.text = viewModel.cancelDescription
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The non-null assertion throws if the layout has no toolbar with this id.
        toolbar = findViewById(ResourceIds35.ID_TOOLBAR)!!
        toolbar.titleMarginStart = 0
        val menuInflater = super.getMenuInflater()
        menuInflater.inflate(ResourceIds134.MENU, toolbar.menu)

        // This expects the inflated menu to have at least one item, with the cancel item first.
        val item = toolbar.menu.getItem(0)
        // Coming from BRAND_DETAILS, the item is hidden and no click listener is attached.
        if (g7PenOnboardingChecker.getDataConsentsPreviousScreen() != ConsentStep.BRAND_DETAILS) {
            item?.setOnMenuItemClickListener { menuItem ->
                // The cancel-setup item logs the press and asks for confirmation
                if (menuItem.itemId == ResourceIds35.ID_CANCEL_SETUP) {
                    viewModel.bulkDataLogger.buttonPress(ScreenName.G7PensWebView, ButtonName.CancelSetup)
                    viewModel.bulkDataLogger.launchCoroutine { viewModel.ScreenAppearedLogger4() }
                    showG7PensCancelSetupDialog()
                    true
                } else {
                    false
                }
            }
        } else item.setVisible(false)

        // Returning true lets the options menu be displayed.
        return true
    }

    override fun toolbarTitle(): Int {
        // This uses the same check as the menu, so TITLE_A always appears together with the hidden
        // cancel item.
        return if (g7PenOnboardingChecker.getDataConsentsPreviousScreen() == ConsentStep.BRAND_DETAILS)
            ResourceIds69.TITLE_A
        else
            ResourceIds69.TITLE_B
    }
}
