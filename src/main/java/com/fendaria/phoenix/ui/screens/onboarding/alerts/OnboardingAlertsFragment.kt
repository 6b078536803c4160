/*
 * Shows the onboarding alerts screen through data binding and lets the user open a video by
 * tapping the footer text. The view model is bound to the layout, and it also sends navigation
 * ids, which the fragment passes to navigateTo. A footer tap logs the view, then builds an Intent
 * for VideoViewActivity. The intent's extra keys and one extra value are rebuilt character by
 * character from seed values before the activity starts.
 */
package com.fendaria.phoenix.ui.screens.onboarding.alerts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.LaunchHook
import app.ui.CharCodec
import app.ui.CharSeed
import app.ui.CipherSeed
import app.ui.KeyStringDecoder
import app.ui.MarkerAnnotation
import app.ui.MaskSeed
import app.ui.OnboardingAlertsFragmentBinding
import app.ui.ScreenName
import app.ui.ShiftSeed
import app.ui.StringCursor
import app.ui.StringDecoder
import app.ui.autoCleared
import com.fendaria.phoenix.ui.VideoViewActivity
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

@MarkerAnnotation
class OnboardingAlertsFragment : AbstractNavigationFragment() {
    /**
     * Koin's viewModel delegate supplies this instance. It backs the layout and also provides the
     * video URL provider.
     */
    private val onboardingAlertsViewModel: OnboardingAlertsViewModel by viewModel()

    /**
     * autoCleared holds the binding, so read it only while the view exists, from onCreateView
     * until the view is destroyed.
     */
    private var binding: OnboardingAlertsFragmentBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting up data binding
        binding = OnboardingAlertsFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = onboardingAlertsViewModel
        // Uses the view's lifecycle instead of the fragment's, so layout bindings stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.footerText.setOnClickListener { openVideo(it) }

        // Setting up toolbar
        val toolbar = binding.toolbar
        // Setting toolbar navigation handling
        setupWithNavController(toolbar)

        // Observing navigation
        onboardingAlertsViewModel.observeNavigation(viewLifecycleOwner, { navId: Int -> handleNavigation(view, navId) })
    }

    /**
     * Passes each navigation id from the view model to navigateTo, together with the root view.
     */
    private fun handleNavigation(view: View, navId: Int) {
        navigateTo(view, navId)
    }

    private fun openVideo(view: View) {
        onboardingAlertsViewModel.logNavId(view)
        val intent = Intent(requireContext(), VideoViewActivity::class.java)
        val videoUrlProvider: VideoUrlProvider = onboardingAlertsViewModel.videoUrlProvider

        // Encoded strings are decoded character by character at runtime
        val firstSeed = (CipherSeed.value() xor 0x3a94).toShort()
        val firstChars = IntArray("".length)
        val firstCursor = StringCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val code = firstCursor.next()
            val codec = CharCodec.forChar(code)
            // The shift is the seed XORed with the index, so position 0 uses the seed itself and
            // position 1 flips its lowest bit.
            firstChars[firstLength] = codec.encode(codec.decode(code) - (firstSeed.toInt() xor firstLength))
            firstLength++
        }
        // The rebuilt text is the key passed to getVideoUrl, and the URL it returns becomes the
        // value of the next extra.
        val videoUrl = videoUrlProvider.getVideoUrl(String(firstChars, 0, firstLength))

        val secondSeed = (CharSeed.value() xor 0x6b3b).toShort()
        val secondOffset = (CharSeed.value() xor 0x10c2).toShort()
        val secondChars = IntArray("".length)
        val secondCursor = StringCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val code = secondCursor.next()
            val codec = CharCodec.forChar(code)
            // Here the shift grows by one per position, and a fixed offset is subtracted as well;
            // both the seed and the offset come from CharSeed.
            secondChars[secondLength] = codec.encode(codec.decode(code) - (secondSeed + secondLength) - secondOffset)
            secondLength++
        }
        intent.putExtra(String(secondChars, 0, secondLength), videoUrl)

        val thirdSeed = (ShiftSeed.value() xor 0x433b).toShort()
        val thirdChars = IntArray("".length)
        val thirdCursor = StringCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
            val code = thirdCursor.next()
            val codec = CharCodec.forChar(code)
            // Unlike the two loops above, this one adds: twice the seed plus the index.
            thirdChars[thirdLength] = codec.encode(thirdSeed + thirdSeed + thirdLength + codec.decode(code))
            thirdLength++
        }
        val thirdKey = String(thirdChars, 0, thirdLength)
        val valueSeed = MaskSeed.value()
        val valueOffset = MaskSeed.value()
        // StringDecoder builds the value from two shorts. Both come from the same MaskSeed value,
        // each XORed with its own constant and then bit-inverted.
        intent.putExtra(
            thirdKey,
            StringDecoder.decode("", (valueSeed xor 0x1323).inv().toShort(), (valueOffset xor 0x6a36).inv().toShort())
        )
        // Tags the intent with the screen that launched it.
        intent.putExtra(
            KeyStringDecoder.decode("", (ShiftSeed.value() xor 0x31d6).toShort()),
            ScreenName.OnboardingAlerts
        )
        // The hook is notified before startActivity runs.
        LaunchHook.notifyLaunch()
        startActivity(intent)
    }
}
