/*
 * Fragment for the pairing photo-entry screen, which shows a camera preview and reacts to state
 * held in PairingPhotoEntryViewModel. onCreateView inflates the binding, and onViewCreated then
 * connects the camera to the view model and subscribes to navigation and sensor type. onStart
 * subscribes to camera state, which starts or stops the preview. onResume posts whether the camera
 * permission must be requested and may start the countdown; onStop cancels it and stops the
 * camera.
 */
package com.fendaria.phoenix.ui.screens.pairing

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.AbstractNavigationFragment
import app.ui.CameraPreviewBinding
import app.ui.CameraState
import app.ui.CharCodec
import app.ui.LazyInjector
import app.ui.MarkerAnnotation
import app.ui.PhotoEntryTimer
import app.ui.R
import app.ui.SeedProvider
import app.ui.SensorType
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.observeNavigation
import com.fendaria.dexcomone.media.AlertVibrator
import com.fendaria.dexcomone.media.BarcodeCamera

@MarkerAnnotation
class PairingPhotoEntryFragment : AbstractNavigationFragment() {

    companion object {
        // The tag is decoded from an encoded literal when the class is loaded
        @JvmField
        val TAG: String = run {
            // The key is the seed XORed with a constant, then cut to 16 bits.
            val key = (SeedProvider.value() xor 0xffffdf25.toInt()).toShort()
            val encoded = ""
            val chars = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is shifted down by twice the key plus its position, so with key
                // k the third character (index 2) loses 2k + 2.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index))
                index++
            }
            String(chars, 0, index)
        }
    }

    private lateinit var binding: CameraPreviewBinding

    /**
     * Built on first access without locking; the view model receives the fragment itself.
     */
    val viewModel: PairingPhotoEntryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        PairingPhotoEntryViewModel(this)
    }
    /**
     * Built under a lock on first access, so only one camera object exists for the fragment.
     */
    private val camera: BarcodeCamera by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        BarcodeCamera(this)
    }

    val alertVibrator: AlertVibrator by LazyInjector.inject(AlertVibrator::class.java)

    /**
     * Created eagerly with the fragment; it is started from onResume or on a sensor type change
     * and cancelled in onStop.
     */
    private val countDownTimer = PhotoEntryTimer(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CameraPreviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        val context = requireContext()

        // the permission name is kept encoded and decoded at runtime
        val permission = StringDecoder.decode("", (SeedProvider.value() xor 0xffffb88e.toInt()).toShort())

        // Any result other than the two named constants falls to the else branch and is treated as
        // needing no request.
        when (ContextCompat.checkSelfPermission(context, permission)) {
            PackageManager.PERMISSION_DENIED -> viewModel._needToRequestCameraPermission.postValue(true)
            PackageManager.PERMISSION_GRANTED -> {
                viewModel._needToRequestCameraPermission.postValue(false)
                // The countdown starts here only once a sensor type is known; before that,
                // onSensorTypeChanged starts it.
                if (viewModel.sensorType.value != null) countDownTimer.start()
            }
            else -> viewModel._needToRequestCameraPermission.postValue(false)
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.cameraState.observe(viewLifecycleOwner, CameraStateObserver())
    }

    override fun onStop() {
        super.onStop()

        countDownTimer.cancel()
        stopCameraView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        camera.setListener(viewModel)

        viewModel.observeNavigation(viewLifecycleOwner,
                { navigationId: Int -> onNavigateToId(view, navigationId) },
                { directions: NavDirections -> onNavigateToDirections(view, directions) })

        binding.backButton.setOnClickListener(PhotoEntryBackClickListener())

        viewModel.sensorType.observe(viewLifecycleOwner, SensorTypeObserver())
    }

    private fun startCameraView() {
        // A null flag counts as not needing a request, so the preview starts unless the flag is
        // exactly true.
        if (viewModel.needToRequestCameraPermission.value != true) {
            camera.start(viewLifecycleOwner, binding.previewView)
        }
    }

    private fun stopCameraView() {
        camera.stop()
    }

    private fun onSensorTypeChanged(sensorType: SensorType?) {
        sensorType?.let {type ->

            //remove the observer for sensor type
            viewModel.sensorType.removeObservers(viewLifecycleOwner)

            // Because the observers are removed above, the vibration and the view updates run for
            // the first non-null sensor type only.
            alertVibrator.vibrate()

            binding.apply {
                // The title string is parsed as HTML, so markup in the resource is rendered rather
                // than shown as text.
                title.text = Html.fromHtml(getSensorTypeTitle(type), Html.FROM_HTML_MODE_LEGACY)
                image.setImageDrawable(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.placeholder, null))
                // The result group is made visible only after a sensor type arrives.
                scanResultGroup.visibility = View.VISIBLE
            }

            countDownTimer.start()
        }
    }

    private fun getSensorTypeTitle(sensorType: SensorType): String {
        // TRANSMITTER gets the torso header; every other type gets the spot header, with the
        // location string filled in as its argument.
        return when (sensorType) {
            SensorType.TRANSMITTER -> requireContext().getString(R.string.transmitter_id_torso_header)
            else -> requireContext().getString(
                R.string.sensor_id_spot_header,
                requireContext().getString(R.string.sensor_spot_location)
            )
        }
    }

    private fun onNavigateToDirections(view: View, directions: NavDirections) {
        navigateTo(view, directions)
    }

    private fun onNavigateToId(view: View, navigationId: Int) {
        navigateTo(view, navigationId)
    }

    private fun onNavigateBack() {
        findNavController().popBackStack()
    }

    private fun onCameraStateChanged(cameraState: CameraState?) {
        // A null state is ignored; otherwise the preview is started or stopped to match the state.
        cameraState?.let {
            when (cameraState) {
                CameraState.ACTIVE -> startCameraView()
                CameraState.INACTIVE -> stopCameraView()
            }
        }
    }

    /**
     * This is an inner class so it can call the fragment's private handlers.
     */
    private inner class CameraStateObserver : Observer<CameraState?> {
        override fun onChanged(state: CameraState?) {
            onCameraStateChanged(state)
        }
    }

    private inner class PhotoEntryBackClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            onNavigateBack()
        }
    }

    private inner class SensorTypeObserver : Observer<SensorType?> {
        override fun onChanged(sensorType: SensorType?) {
            onSensorTypeChanged(sensorType)
        }
    }
}
