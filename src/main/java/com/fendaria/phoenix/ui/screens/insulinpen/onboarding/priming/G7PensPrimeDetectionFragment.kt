/*
 * Drives the prime-detection step of insulin pen onboarding. The view inflates a data-bound layout
 * tied to a Koin-supplied view model, and each button press becomes a logged navigation request or
 * an activity launch. Navigation flows one way: click handlers call viewModel.navigateTo, and the
 * observer registered in onViewCreated passes each event to navigateTo on the view. The binding
 * must be assigned in onCreateView before onViewCreated reads it, and autoCleared ties its
 * lifetime to the view. The continue button also records pen status on the view model's prime
 * checker before moving on.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.VideoViewActivity
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.AbstractNavigationFragment
import app.ui.LaunchHook
import app.ui.CharCodec
import app.ui.CodePointReader
import app.ui.DecodeSeed
import app.ui.IndexSeed
import app.ui.KeySeed
import app.ui.NavigationButton
import app.ui.PairSeed
import app.ui.PairedKeyDecoder
import app.ui.PrimeDetectionBinding
import app.ui.PrimeDetectionCoroutine
import app.ui.ScreenMarker
import app.ui.ScreenName
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.autoCleared
import org.koin.androidx.viewmodel.ext.android.viewModel

@ScreenMarker
class G7PensPrimeDetectionFragment : AbstractNavigationFragment() {

    /**
     * Resolved lazily through the delegate, so the binding and every click handler share one view
     * model instance.
     */
    private val viewModel: G7PensPrimeDetectionViewModel by viewModel()

    private var binding: PrimeDetectionBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrimeDetectionBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets observable values in the layout refresh while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.toolbar)
        // The observer is bound to the view lifecycle, so it lives only as long as the view.
        viewModel.observeNavigation(viewLifecycleOwner, { navigateTo(view, it) })
        // Cancel is logged with an explicit button tag because this handler receives no clicked
        // view to pass to logNavId.
        showCancelSetupDialog(binding.toolbar) {
            viewModel.logNavId(findNavController(), NavigationButton.Cancel)
            viewModel.navigateTo(ResourceProvider.actionFromOnboardingPrimeDetectionToCancelSetupAfterPairingDialog)
        }
        binding.primeDetectionTextButton.setOnClickListener {
            viewModel.logNavId(it)
            viewModel.navigateTo(ResourceProvider.actionFromOnboardingPrimeDetectionToPrimeDetectionText)
        }
        binding.videoButton.setOnClickListener {
            viewModel.launchCoroutine(PrimeDetectionCoroutine(viewModel, null))
        }
        binding.continueButton.setOnClickListener {
            viewModel.logNavId(it)
            // The status flag is written before the navigation request is issued.
            viewModel.g7PensOnBoardingPrimeChecker.setOnboardingPenStatus(true)
            viewModel.navigateTo(ResourceProvider.actionFromPrimeDetectionToPrimeOption)
        }
        // replaces the listener set on the same button above
        binding.videoButton.setOnClickListener {
            viewModel.logNavId(it)
            val intent = Intent(requireContext(), VideoViewActivity::class.java)
            val videoUrlProvider = viewModel.videoUrlProvider

            // decoded at runtime
            val urlKeySeed = (DecodeSeed.value() xor 0x62a3).toShort()
            val urlKeyChars = IntArray("".length)
            val urlKeyReader = CodePointReader("")
            var urlKeyLength = 0
            while (urlKeyReader.hasNext()) {
                val codePoint = urlKeyReader.next()
                val codec = CharCodec.forChar(codePoint)
                val shift = urlKeySeed + urlKeySeed + urlKeySeed
                urlKeyChars[urlKeyLength] = codec.encode(shift + urlKeyLength + codec.decode(codePoint))
                urlKeyLength++
            }
            // The rebuilt key selects which URL the provider returns.
            val videoUrl = videoUrlProvider.getVideoUrl(String(urlKeyChars, 0, urlKeyLength))
            intent.putExtra(StringDecoder.decode("", (KeySeed.value() xor 0x2bde).toShort()), videoUrl)

            // decoded at runtime
            val screenKeySeed = (IndexSeed.value() xor 0x6a0f).toShort()
            val screenKeyChars = IntArray("".length)
            val screenKeyReader = CodePointReader("")
            var screenKeyLength = 0
            while (screenKeyReader.hasNext()) {
                val codePoint = screenKeyReader.next()
                val codec = CharCodec.forChar(codePoint)
                screenKeyChars[screenKeyLength] =
                    codec.encode(codec.decode(codePoint) - (screenKeyLength xor screenKeySeed.toInt()))
                screenKeyLength++
            }
            // Passes this screen's name to the launched activity under the rebuilt key.
            intent.putExtra(String(screenKeyChars, 0, screenKeyLength), ScreenName.G7pensPrimeDetectionFragment)

            // Both seeds come from the same PairSeed value, each masked with a different constant.
            val extraKey = PairedKeyDecoder.decode(
                "",
                (PairSeed.value() xor 0x3f75).toShort(),
                (PairSeed.value() xor 0x55ec).toShort()
            )
            intent.putExtra(extraKey, TextDecoder.decode("", (DecodeSeed.value() xor 0xacd).toShort()))
            // The hook is notified before startActivity is called.
            LaunchHook.notifyLaunch()
            startActivity(intent)
        }
    }
}
