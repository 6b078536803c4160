/*
 * Hosts a Compose screen in a fragment: onCreateView inflates a binding whose ComposeView renders
 * CustomerMessageContent with a lazily created view model. While the view exists, the sensor
 * mismatch checker is told the customer message screen is active, switched on in onViewCreated and
 * off in onDestroyView.
 */
package com.fendaria.phoenix.ui.screens.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.AbstractNavigationFragment
import app.ui.ComposeLayoutBinding2
import app.ui.CustomerMessageViewModelFactory
import app.ui.LayoutInflaterBinder
import app.ui.MarkerAnnotation
import app.ui.ResourceProviderFactory4
import app.ui.SensorMismatchCheckerProvider2
import app.ui.applyWindowInsets
import app.ui.fragmentViewBinding

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SensorMismatchChecker

@MarkerAnnotation
class CustomerMessageFragment : AbstractNavigationFragment() {

    val resourceProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResourceProviderFactory4(this, null, null))
    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, CustomerMessageViewModelFactory(this, null, null))

    private var binding: ComposeLayoutBinding2 by fragmentViewBinding(this)

    /**
     * Use to detect sensor mismatch events
     */
    private val sensorMismatchChecker: SensorMismatchChecker by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        SensorMismatchCheckerProvider2(this, null, null)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to container to the fragment framework, which
        // adds the returned view itself.
        binding = LayoutInflaterBinder.inflate(inflater, container, false)
        binding.composeView.apply {
            setContent {
                CustomerMessageContent(viewModel)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the flag set in onViewCreated, so the checker's screen state follows the view's
        // lifetime rather than the fragment's, which can outlive its view on the back stack.
        sensorMismatchChecker.setCustomerMessageScreenActive(false)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sensorMismatchChecker.setCustomerMessageScreenActive(true)
        view.applyWindowInsets()
    }
}
