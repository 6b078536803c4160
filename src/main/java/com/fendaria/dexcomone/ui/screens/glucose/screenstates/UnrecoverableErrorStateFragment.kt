/*
 * Shows an error screen that the user can leave only by restarting the app. The view model is told
 * when the view is created. The navigation UI is hidden, and the reset button logs the press and
 * then restarts. An acknowledgement is also sent off the main thread, while back presses are
 * swallowed.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.ui.AbstractNavigationFragment
import app.ui.AcknowledgeUnrecoverableWarning
import app.ui.AppLifecycleUtil
import app.ui.ButtonAction
import app.ui.CoroutineDispatchers
import app.ui.FragmentOwnerProducer
import app.ui.ItemViewBinding
import app.ui.MarkerAnnotation
import app.ui.ScreenName
import app.ui.UnrecoverableErrorViewModelProvider
import app.ui.UserKeyValueRepositoryProvider
import app.ui.viewBinding
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@MarkerAnnotation
class UnrecoverableErrorStateFragment : AbstractNavigationFragment() {
    /**
     * Created on first use without locking; it is read only from onViewCreated, which runs on the
     * main thread.
     */
    private val viewModel: UnrecoverableErrorStateViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        UnrecoverableErrorViewModelProvider(this, null, FragmentOwnerProducer(this), null, null)
    )
    private var binding: ItemViewBinding by viewBinding()
    val userKeyValueRepository: UserKeyValueRepository by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        UserKeyValueRepositoryProvider(
            this, null, null
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ItemViewBinding.inflate(inflater, container, false)
        // The callback is bound to the view's lifecycle, so it is removed when the view is
        // destroyed and added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            /* consume back presses so this screen cannot be left */
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Hiding again on resume covers returns from the background, where onViewCreated does not
        // run again.
        jetpackNavUIController.setVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        jetpackNavUIController.setVisible(false)

        binding.resetButton.setOnClickListener {
            bulkDataLogger.buttonPress(ScreenName.UnrecoverableError, ButtonAction.ResetApp)
            AppLifecycleUtil.restartApp(requireActivity(), true)
        }

        // This scope has no owner, so the acknowledgement is not cancelled with the fragment and
        // is launched again on every view creation.
        CoroutineScope(CoroutineDispatchers.io).launch {
            app.ui.AcknowledgeUnrecoverableWarning()
        }
    }
}
