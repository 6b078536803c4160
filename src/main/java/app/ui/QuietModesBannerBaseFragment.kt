/*
 * Hosts a banner screen whose layout binds a subclass-supplied view model and a quiet modes banner
 * view model. onCreateView builds the binding, then onViewCreated styles the toolbar and starts
 * observers tied to the view lifecycle.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel

abstract class QuietModesBannerBaseFragment : NavigationController() {

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, so
     * onViewCreated depends on Android calling onCreateView first.
     */
    lateinit var binding: QuietModesBannerBinding

    /**
     * Each subclass provides this, and it must be ready when onCreateView reads it.
     */
    abstract val viewModel: AlertSettingsViewModel2
    val quietModeViewModel: QuietModesBannerViewModel by viewModelByDefaultFactory(QuietModesBannerViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = QuietModesBannerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.includedLayout.setViewModel(quietModeViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
            setupWithNavController(this)
        }

        // Observe the banner visibility
        quietModeViewModel.observeBannerDisplay(viewLifecycleOwner)
        // Navigation requests are resolved against the view this fragment was created with
        quietModeViewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) }, { navigateTo(view, it) })
        // Copies each emitted value onto the switch while the view is active.
        viewModel.alertEnabledUpdate.observe(viewLifecycleOwner) { binding.switchView.isChecked = it }
    }
}
