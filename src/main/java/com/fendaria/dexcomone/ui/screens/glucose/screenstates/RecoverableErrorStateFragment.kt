/*
 * Shows an error screen that hides the bottom navigation and swallows back presses. When its view
 * is created it runs InsertKeyValueCoroutine with the injected key-value DAO on the IO context.
 * The binding is inflated in onCreateView, and onViewCreated then uses it to attach the
 * container's click listener.
 */
package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.ui.AbstractNavigationFragment
import app.ui.FragmentClickListener4
import app.ui.InsertKeyValueCoroutine
import app.ui.MarkerAnnotation
import app.RecoverableErrorStateBinding
import app.getIoContext
import app.viewBinding
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@MarkerAnnotation
class RecoverableErrorStateFragment : AbstractNavigationFragment() {


    /**
     * Assigned in onCreateView; reading it before that point has no view to return.
     */
    private var binding: RecoverableErrorStateBinding by viewBinding()

    /**
     * Resolved through Koin on first access rather than at construction.
     */
    val keyValueDao: KeyValueDAOWrapper by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = RecoverableErrorStateBinding.inflate(inflater, container, false)
        // Back presses are consumed while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        jetpackNavUIController.setBottomNavVisible(false)
        // The whole container view handles taps, so a tap anywhere on the screen reaches the
        // listener.
        binding.containerView.setOnClickListener(FragmentClickListener4(this))

        CoroutineScope(getIoContext()).launch {

            InsertKeyValueCoroutine(keyValueDao).invoke()

        }

    }


    override fun onResume() {
        super.onResume()
        // Repeated here so the bottom navigation is hidden again each time the fragment resumes,
        // not only when the view is first created.
        jetpackNavUIController.setBottomNavVisible(false)
    }
}
