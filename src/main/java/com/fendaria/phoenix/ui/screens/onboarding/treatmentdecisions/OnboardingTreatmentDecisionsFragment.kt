/*
 * Shows the onboarding treatment-decisions screen and launches a video from its "learn more" text.
 * The layout binding is inflated in onCreateView, then used in onViewCreated, so that order must
 * hold. A click goes to openVideoInternal, which logs through the view model, builds an Intent
 * whose extra keys and values come from decoding routines seeded by the seed objects, and starts
 * VideoViewActivity. Destination ids emitted by the view model's navigation observer are passed to
 * navigateTo through onNavigate.
 */
package com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AbstractNavigationFragment
import app.ui.LaunchHook
import app.ui.CharCodec
import app.ui.GeneratedMarker
import app.ui.KeySeed
import app.ui.KeyTable
import app.ui.OnboardingTreatmentDecisionsBinding
import app.ui.ScreenName
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.StringCursor
import app.ui.TextDecoder
import app.ui.TextUnmasker
import app.ui.TextUnscrambler
import app.ui.viewBinding
import com.fendaria.phoenix.ui.VideoViewActivity
import com.fendaria.phoenix.ui.uiutils.VideoUrlProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

@GeneratedMarker
class OnboardingTreatmentDecisionsFragment : AbstractNavigationFragment() {

    /**
     * Resolved lazily by Koin and shared by the binding, the click handler and the navigation
     * observer.
     */
    private val onboardingTreatmentDecisionsViewModel: OnboardingTreatmentDecisionsViewModel by viewModel()

    /**
     * Assigned in onCreateView; reading it before then would fail.
     */
    private var binding: OnboardingTreatmentDecisionsBinding by viewBinding()

    companion object {

        @JvmStatic
        private fun openVideoInternal(fragment: OnboardingTreatmentDecisionsFragment, view: View) {
            fragment.onboardingTreatmentDecisionsViewModel.logNavId(view)
            val intent = Intent(fragment.requireContext(), VideoViewActivity::class.java)
            val videoUrlProvider: VideoUrlProvider = fragment.onboardingTreatmentDecisionsViewModel.videoUrlProvider
            val videoUrl = videoUrlProvider.getVideoUrl(
                TextDecoder.decode("", (SeedSource.value() xor 0x5f2b).toShort(), (SeedSource.value() xor 0x2f46).toShort())
            )

            // Rebuild the key for the video URL extra from its encoded form
            val urlKeyShift = (SeedSource.value() xor 0x61e4).toShort()
            val urlKeyCodes = IntArray("".length)
            val urlKeyCursor = StringCursor("")
            var urlKeyLength = 0
            while (urlKeyCursor.hasNext()) {
                val codePoint = urlKeyCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code value is shifted up by twice the seed shift plus its index; for
                // example, with shift 3 at index 1, a value v becomes v + 7.
                urlKeyCodes[urlKeyLength] = codec.fromValue(codec.toValue(codePoint) + 2 * urlKeyShift + urlKeyLength)
                urlKeyLength++
            }
            // Only the first urlKeyLength entries form the key string.
            intent.putExtra(String(urlKeyCodes, 0, urlKeyLength), videoUrl)

            val screenKey = TextUnmasker.decode("", (SeedProvider.value() xor 0x2403).toShort(), (SeedProvider.value() xor 0x2102).toShort())
            // Passes the screen name so the video activity receives which screen launched it.
            intent.putExtra(screenKey, ScreenName.OnboardingTreatmentDecisions)

            val extraKey = TextUnscrambler.decode("", (SeedHolder.value() xor 0x6826).toShort())

            // Rebuild the extra value from its encoded form using the key table
            val extraValueShift = (KeySeed.value() xor 0x7624).toShort()
            val extraValueCodes = IntArray("".length)
            val extraValueCursor = StringCursor("")
            var extraValueLength = 0
            while (extraValueCursor.hasNext()) {
                val codePoint = extraValueCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Table keys repeat cyclically by index modulo the table size.
                val tableKey = KeyTable.KEYS[extraValueLength % KeyTable.KEYS.size]
                extraValueCodes[extraValueLength] =
                    codec.fromValue(codec.toValue(codePoint) - (tableKey.toInt() xor (extraValueShift + extraValueLength)))
                extraValueLength++
            }
            intent.putExtra(extraKey, String(extraValueCodes, 0, extraValueLength))

            // Notified before startActivity, so the hook runs ahead of the launch.
            LaunchHook.notifyLaunch()
            fragment.startActivity(intent)
        }

        @JvmStatic
        private fun onNavigate(fragment: OnboardingTreatmentDecisionsFragment, view: View, destId: Int) {
            // Uses the fragment's root view captured in onViewCreated, not a clicked view.
            fragment.navigateTo(view, destId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardingTreatmentDecisionsBinding.inflate(inflater, container, false).apply {
            this.viewModel = onboardingTreatmentDecisionsViewModel
            // The view lifecycle owner lets bound LiveData stop updating when the view is
            // destroyed.
            this.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.learnMoreText.setOnClickListener { clickedView -> openVideoInternal(this, clickedView) }
        setupWithNavController(binding.appBarLayout)
        // Observed with the view lifecycle so navigation callbacks stop once the view is gone.
        onboardingTreatmentDecisionsViewModel.observeNavigation(viewLifecycleOwner, { destId: Int -> onNavigate(this, view, destId) })
    }
}
