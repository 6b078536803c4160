/*
 * Hosts a toolbar screen that gives more information about pen state errors. It inflates a
 * data-binding layout, sets the title from two string resources, and wires the back chevron to the
 * activity's back press. Navigation events from the view model go to PenErrorNavigationAction, and
 * penState updates go to PenStateMoreInfoBinder. Pens made by NOVO swap one section of the layout
 * for another.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.activedevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import app.ui.MarkerAnnotation
import app.ui.PenErrorNavigationAction
import app.ui.PenStateMoreInfoBinder
import app.ui.PensErrorsMoreInformationBinding
import app.ui.R
import app.ui.SetupToolbarHelper
import app.ui.manufacturer
import app.ui.observeNavigation
import app.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
internal class G7PensPenStateErrorsMoreInformationHostFragment : SetupToolbarHelper() {
  private val viewModel by viewModel<G7PensPenStateErrorsMoreInformationViewModel>()

  private var binding: PensErrorsMoreInformationBinding by viewBinding()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Passing false leaves attaching the root view to the fragment manager.
    binding = PensErrorsMoreInformationBinding.inflate(inflater, container, false)
    // Binding expressions in the layout observe LiveData only when a lifecycle owner is set. Using
    // the view's owner stops those updates when the view is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.primaryLabel.text =
      getString(R.string.app_name_ui, resources.getText(R.string.pen_name_ui))
    binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)

    viewModel.observeNavigation(viewLifecycleOwner, navigator = PenErrorNavigationAction(this, view))

    binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

    viewModel.penState.observe(
      viewLifecycleOwner,
      PenStateMoreInfoBinder(this)
    )

    // pen.value is read only once here. If it is null or not yet loaded, the layout's default
    // visibility stays and later pen changes do not update it.
    if (viewModel.pen.value?.manufacturer == PenManufacturer.NOVO) {
      binding.hiddenForNovo.visibility = View.GONE
      binding.shownForNovo.visibility = View.VISIBLE
    }
  }
}
