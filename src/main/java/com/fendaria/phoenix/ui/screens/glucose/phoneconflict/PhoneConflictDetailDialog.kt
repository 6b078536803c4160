/*
 * Shows the details of the phone conflict currently selected in an activity-scoped view model as a
 * bottom sheet, and offers one action that depends on the kind of conflict. onCreateView inflates
 * the binding, links it to the view model and sets up the sheet, and onViewCreated then wires the
 * back button and starts observing the selected conflict. Each emission rewrites the title,
 * subtitle, body and footer and sets up exactly one action control. The paired Bluetooth case
 * navigates to a web view with a URL and title, and every other case builds a settings intent from
 * a string read reflectively from the context and starts it.
 */
package com.fendaria.phoenix.ui.screens.glucose.phoneconflict

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.LaunchHook
import app.ui.BottomSheetConfig
import app.ui.ButtonName
import app.ui.MarkerAnnotation
import app.ui.NavigationBottomSheet
import app.ui.PhoneConflict
import app.ui.PhoneConflictBinding
import app.ui.ScreenName
import app.ui.SeedProvider
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SeedProvider4
import app.ui.SeedProvider5
import app.ui.StringDecoder
import app.ui.StringDecoder2
import app.ui.StringDecoder3
import app.ui.StringDecoder4
import app.ui.StringDecoder5
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

@MarkerAnnotation
@Suppress("MemberVisibilityCanBePrivate")
class PhoneConflictDetailDialog : NavigationBottomSheet() {
    /**
     * Assigned in onCreateView before onViewCreated registers the observer, so the companion
     * helpers that reach it through dialog never see it uninitialized.
     */
    lateinit var binding: PhoneConflictBinding
    /**
     * Scoped to the activity, so a selectedConflict set by another screen in the same activity is
     * the value shown here.
     */
    val viewModel: PhoneConflictViewModel by activityViewModel()
    val resourceProvider: ResourceProvider by inject()

    override fun getTheme() = R.style.PhoneConflictBottomSheetStyle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from super is discarded, and the binding root is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)
        PhoneConflictBinding.inflate(inflater, container, false).apply {
            binding = this
            // Giving the binding the view model and the view lifecycle owner lets layout
            // expressions observe LiveData only while the view exists.
            viewModel = this@PhoneConflictDetailDialog.viewModel
            lifecycleOwner = this@PhoneConflictDetailDialog.viewLifecycleOwner
        }

        // The sheet view only exists once the dialog is shown, so the expand setup waits for the
        // show callback.
        requireDialog().setOnShowListener(DialogInterface.OnShowListener { setUpBottomSheet(it) })
        // Touching outside does not close the sheet, which leaves the cancel button and back as
        // the ways out.
        requireDialog().setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener {
            bulkDataLogger.buttonPress(ScreenName.PhoneConflictStopDetails, ButtonName.GoBack)
            dismiss()
        }

        // Tied to viewLifecycleOwner so observers do not pile up if the view is recreated.
        viewModel.selectedConflict.observe(viewLifecycleOwner,
            bindConflictDetails(resourceProvider.appPackageName, this))
    }

    companion object {
        private fun setUpBottomSheet(it: DialogInterface) {
            // Throws ClassCastException if the dialog is not a BottomSheetDialog.
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.requireViewById<View>(R.id.design_bottom_sheet)
            BottomSheetConfig.setUp(bottomSheetDialog)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expanded and not hideable, so a downward swipe cannot dismiss the sheet.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
            behavior.peekHeight = BottomSheetConfig.peekHeight()
        }

        private fun bindConflictDetails(appId: String, dialog: PhoneConflictDetailDialog) =
            Observer<PhoneConflict> { conflict ->
                val isPairedConflict = conflict.getTitleRes(appId) == R.string.phoneConflictPairedBluetooth

                // isPairedConflict is decided by whether the title resource is the paired
                // Bluetooth string, so the title choice also decides which action control is wired
                // below.
                dialog.binding.title.text = HtmlCompat.fromHtml(
                    dialog.getString(conflict.getTitleRes(appId)), HtmlCompat.FROM_HTML_MODE_LEGACY)
                dialog.binding.subtitle.text = conflict.getSubtitle(dialog.resourceProvider)
                // When extra is null the body is set to an empty string.
                dialog.binding.body.text = HtmlCompat.fromHtml(
                    conflict.extra?.let { dialog.getString(it) } ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                dialog.binding.footer.text = HtmlCompat.fromHtml(
                    dialog.getString(conflict.getFooterRes(appId)), HtmlCompat.FROM_HTML_MODE_LEGACY)

                // For the paired conflict the action opens a web view; otherwise the other
                // action button opens the phone settings.
                if (isPairedConflict) {
                    // A null action resource leaves the text null, and actionButton is left
                    // untouched on this path.
                    dialog.binding.confirmText.text = conflict.getActionRes()?.let { dialog.getString(it) }
                    dialog.binding.confirmText.setOnClickListener { openWebView(dialog) }
                } else {
                    dialog.binding.actionButton.text = conflict.getActionRes()?.let { dialog.getString(it) }
                    dialog.binding.actionButton.setOnClickListener { openPhoneSettings(dialog, conflict) }
                }
            }

        private fun openWebView(dialog: PhoneConflictDetailDialog) {
            val controller = dialog.findNavController()
            val bundle = Bundle()
            // The bundle carries the URL and its title under keys produced by these decoder calls,
            // and the title is looked up from the URL itself.
            val urlKey = StringDecoder.decode("",
                (SeedProvider2.value() xor 0x730d).toShort(), (SeedProvider2.value() xor 0x5af8).toShort())
            val url = StringDecoder2.decode("", (SeedProvider3.value() xor 0x7470).toShort())
            bundle.putString(urlKey, url)
            val webviewUrlTitle = dialog.resourceProvider.getWebviewUrlTitle(url)
            bundle.putString(StringDecoder3.decode("", (SeedProvider5.value() xor 0x53dc).toShort()), webviewUrlTitle)
            controller.navigate(R.id.action_webview, bundle)
        }

        private fun openPhoneSettings(dialog: PhoneConflictDetailDialog, conflict: PhoneConflict) {
            dialog.bulkDataLogger.buttonPress(ScreenName.PhoneConflictStopDetails, ButtonName.OpenPhoneSettings)
            val context = dialog.requireContext()
            // The settings argument is read from the context through a reflectively resolved method.
            val contextClass = Class.forName(StringDecoder4.decode("",
                (SeedProvider.value() xor 0xee9).toShort(), (SeedProvider.value() xor 0x41a6).toShort()))
            // getMethod is called with no parameter types, so it only finds a public method that
            // takes no arguments.
            val method: Method = contextClass.getMethod(StringDecoder5.decode("",
                (SeedProvider4.value() xor 0x1714).toShort(), (SeedProvider4.value() xor 0xa39).toShort()))
            val result: Any? = try {
                // Making the method accessible keeps Java access checks from blocking the call.
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method rather than the
                // reflection wrapper, and the !! throws if that exception has no cause.
                throw e.cause!!
            }
            // Throws if the result is null or not a String.
            val settingsArgument = result as String
            val intent = conflict.settingsIntent(settingsArgument)
            // LaunchHook is notified right before the settings activity is started.
            LaunchHook.notifyLaunch()
            dialog.startActivity(intent)
        }
    }
}
