package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.fendaria.dexcomone.ui.navigation.NavigationWrapperInterface
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

@MarkerAnnotation
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    val bulkDataLogger: IBulkDataLogger by inject()
    private val navWrapper: NavigationWrapperInterface by inject()


    @Composable
    abstract fun DialogContent()

    abstract fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>)

    private fun logBulkDataScreenDisappeared() {
        bulkDataLogger.screenDisappeared(findNavController())
    }

    @MarkerAnnotation
    @Deprecated(
        message = "",
        replaceWith = ReplaceWith(
            "navigateUp()",
            imports = ["com.fendaria.phoenix.ui.base.BaseDexBottomSheetHostDialogFragment"],
        ),
    )
    override fun dismiss() {
        // Log BulkData to leave state
        logBulkDataScreenDisappeared()
        // call the base dismiss method
        super.dismiss()
    }

    /**
     * Navigate to a target
     *
     * @param args contains data to determine type of navigation:
     *
     * - default (empty) args - no operation
     *
     * - count non-zero - navigate up to count (popUpToInclusive tells navigateUpTo what to do, null means false),
     *   then navigate to destinationId unless it is 0 (none) or 1 (navigateUp)
     *
     * - directions set - navigate by them
     *
     * - destinationId 1 - navigateUp(), any other non-zero destinationId - navigate to it
     *
     * Unless popUpToInclusive is true, leaving the screen is logged before navigating by directions or destinationId.
     */
    fun navigateTo(args: PhoneConflictArgs) {

        if (args == PhoneConflictArgs()) {
            // Default empty arg - no operation to perform
            return
        }
        args.let {
            if (it.count != 0) {
                val fragment = findNavController()
                navWrapper.navigateUpTo(
                    fragment,
                    it.count,
                    it.popUpToInclusive ?: false
                )

                when (it.destinationId) {
                    0, 1 -> {
                    }

                    else -> {
                        navWrapper.navigateTo(findNavController(), it.destinationId)
                    }
                }
                return
            }


            when {
                it.directions != null -> {
                    if (it.popUpToInclusive != true) {
                        // Log BulkData to leave state and reset trace ID
                        logBulkDataScreenDisappeared()
                    }
                    bulkDataLogger.resetCurrentScreenId()
                    navWrapper.navigateTo(findNavController(), it.directions)
                }

                it.destinationId != 0 -> {
                    when (it.destinationId) {
                        1 -> findNavController().navigateUp()
                        else -> {
                            if (it.popUpToInclusive != true) {
                                // Log BulkData to leave state and reset trace ID
                                logBulkDataScreenDisappeared()
                            }
                            bulkDataLogger.resetCurrentScreenId()
                            navWrapper.navigateTo(findNavController(), it.destinationId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Function to initiate the rendering of Composable content (using `ComposeView`)
     */
    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Set up the ComposeView instance.
        return ComposeView(requireContext()).also {
            // Let subclasses configure the bottom sheet behavior once the dialog is shown.
            requireDialog().setOnShowListener { dialog ->
                // Get the Design Bottom Sheet from the dialog
                val bottomSheet =
                    (dialog as BottomSheetDialog).requireViewById<View>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupBottomSheetBehavior(behavior)
            }

            // Set up the Compose Content to the ComposeView
            it.setContent { DialogContent() }
        }
    }

    override fun onResume() {
        super.onResume()
        ScreenLoggingHelper.logScreenAppeared(bulkDataLogger, findNavController())
    }

    override fun getTheme(): Int {
        return app.ui.R.style.ComposableBottomSheetDialogFragment
    }
}
