package com.fendaria.phoenix.ui.screens.insulinpen.activedevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.ui.AbstractNavigationFragment
import app.ui.DetailsNavigationAction2
import app.ui.G7PenDetailsClickListener
import app.ui.G7PensDetailsClickListener
import app.ui.G7PensNameResetLambda
import app.ui.InsulinTypeChangeHandler
import app.ui.PenSession2
import com.fendaria.phoenix.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The details of one connected pen, opened from the connections screen's list of active pens: its name, serial
 * number and software version. Renaming it, the more-information page of its state, the change messages (insulin
 * type, name) and the screen's navigation go through [G7PensActiveDeviceDetailsViewModel].
 */
class G7PensActiveDeviceDetailsHostFragment : AbstractNavigationFragment() {

    val viewModel: G7PensActiveDeviceDetailsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.g7_pens_active_device_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar))
        ViewCompat.requireViewById<View>(view, R.id.title_text).setOnClickListener(G7PensDetailsClickListener(this))
        ViewCompat.requireViewById<View>(view, R.id.screen_title_warning_layout)
            .setOnClickListener(G7PenDetailsClickListener(this))
        viewModel.observeNavigation(viewLifecycleOwner, DetailsNavigationAction2(this, view))
        viewModel.pen.observe(viewLifecycleOwner) { bindPen(it) }
        viewModel.g7PensRepository.isInsulinTypeChanged().observe(viewLifecycleOwner, InsulinTypeChangeHandler(this, view))
        // A renamed pen is shown again under its new name, then the change is marked as handled
        viewModel.g7PensRepository.isNameChanged().observe(viewLifecycleOwner) { changed ->
            if (changed == true) {
                viewLifecycleOwner.lifecycleScope.launch { G7PensNameResetLambda(this@G7PensActiveDeviceDetailsHostFragment)() }
            }
        }
    }

    /** Shows the pen's name, serial number and software version. */
    fun bindPen(pen: PenSession2?) {
        val root = view ?: return
        val profile = pen?.getPenProfile() ?: return
        ViewCompat.requireViewById<TextView>(root, R.id.title_text).text = profile.name
        ViewCompat.requireViewById<TextView>(root, R.id.serial_label).text = profile.serialNumber
        ViewCompat.requireViewById<TextView>(root, R.id.version_value).text = profile.firmwareVersion
    }

    /** Shows [message] in a snackbar over [anchorView]. */
    fun showMessage(anchorView: View, message: String) {
        Snackbar.make(anchorView, message, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: G7PensActiveDeviceDetailsHostFragment): G7PensActiveDeviceDetailsViewModel =
            fragment.viewModel
    }
}
