/*
 * Lets the user set a pen's device name. The view model holds the name, its validation state and
 * its messages, and this fragment copies them onto the input field, icons, texts and button. Typed
 * text goes to PenNameWatcher. The view model publishes nameState, penDeviceName, errorMessage and
 * warningMessage. The observers here restyle the layout and send each new name back to
 * validatePenNameText. The onboarding LiveData picks how the input is prefilled and sets a shared
 * BooleanRef. saveName reads that flag later to decide whether pen setup is marked as started.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.editdevicename

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.ui.ButtonName
import app.ui.CodePointCursor
import app.ui.ColorResourceIds
import app.ui.DoubleKeyDecoder
import app.ui.DrawableResourceIds
import app.ui.G7PensEditDeviceNameBinding
import app.ui.GeneratedMarker
import app.ui.GlyphCodec
import app.ui.InsulinPenBrand
import app.ui.MenuItemIds
import app.ui.MethodKeySeed
import app.ui.PenNameState
import app.ui.PenNameWatcher
import app.ui.ProfileNameValidator
import app.ui.ServiceKeySeed
import app.ui.SetupToolbarHelper
import app.ui.SingleKeyDecoder
import app.ui.TypeKeySeed
import app.ui.autoCleared
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Ref.BooleanRef
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@GeneratedMarker
class G7PensEditDeviceNameFragment : SetupToolbarHelper() {

    /**
     * [G7PensEditDeviceNameViewModel] instance to interact with UI.
     */
    val viewModel: G7PensEditDeviceNameViewModel by viewModel()

    /**
     * Assigned in onCreateView. Every listener and observer set up in onViewCreated reads it, so
     * the view must be inflated before any of them runs.
     */
    var binding: G7PensEditDeviceNameBinding by autoCleared()

    /**
     * Supplies the onboarding LiveData whose value picks which setupToolbar branch runs.
     */
    private val g7PenOnboardingChecker: G7PenOnboardingChecker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = G7PensEditDeviceNameBinding.inflate(inflater, container, false)
        // specifying the lifecycle owner of this binding. This is used so that the binding
        // can be observed in LiveData
        binding.lifecycleOwner = viewLifecycleOwner
        //Assigning our View Model to DataBinding
        binding.viewModel = viewModel
        return binding.root
    }

    @SuppressLint("")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        // Shared mutable flag. It starts false, setupToolbar sets it to true on the
        // edit-existing-name path, and saveName reads it only when the button is clicked, so it
        // reflects the latest onboarding value.
        val didUserStartSetup = BooleanRef()
        // Handed to PenNameWatcher so the watcher can keep state across text changes without a
        // field on the fragment.
        val hasFilledFirstCharacter = BooleanRef()
        setupWithNavController(toolbar)
        viewModel.observeNavigation(viewLifecycleOwner) { navigationCommand ->
            navigateTo(view, navigationCommand)
        }
        // LiveData delivers values only once the view lifecycle is started, so setupToolbar runs
        // after the text watcher below is attached, and its setText calls pass through that
        // watcher.
        g7PenOnboardingChecker.didUserStartOnboardingLiveData().observe(viewLifecycleOwner) { didUserStartOnboarding ->
            setupToolbar(didUserStartSetup, didUserStartOnboarding, toolbar)
        }
        showCancelSetupDialog(toolbar) {
            onCancelSetup()
        }
        binding.cancelButton.setOnClickListener {
            onSaveClicked(didUserStartSetup)
        }
        binding.apply {
            nameInput.filters = ProfileNameValidator.filters()
            // Placing the cursor after any existing text lets typing append to the name instead of
            // inserting before it.
            nameInput.setSelection(nameInput.text.length) //Set the cursor at the end
            clearButton.setOnClickListener {
                clearName()
            }
            nameInput.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
                setErrorHighlight(hasFocus)
            }
            // Each edit to nameInput goes through this watcher, which receives the fragment itself
            // as well as the first-character flag.
            nameInput.addTextChangedListener(
                PenNameWatcher(
                    hasFilledFirstCharacter,
                    this@G7PensEditDeviceNameFragment,
                ),
            )
        }
        // A null state falls through to the default styling branch in applyPenState.
        viewModel.nameState.observe(viewLifecycleOwner) { penNameState: PenNameState? ->
            applyPenState(penNameState)
        }
        // Closes the loop: every published name is sent back to the view model for validation,
        // which may then emit a new nameState or message.
        viewModel.penDeviceName.observe(viewLifecycleOwner) { name ->
            onNameChanged(name!!)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { resId ->
            setHintText(resId)
        }
        viewModel.warningMessage.observe(viewLifecycleOwner) { resId ->
            setWarningText(resId)
        }
        // Focus is requested before the keyboard is shown, so showSoftInput targets a focused
        // view.
        binding.nameInput.requestFocus()

        // The service is resolved reflectively from obfuscated names; the result is used as the InputMethodManager.
        val context = requireContext()
        // Key and offset both come from the same seed, XORed with different constants and narrowed
        // to Short.
        val argumentKey = (ServiceKeySeed.value() xor 0x5f38).toShort()
        val argumentOffset = (ServiceKeySeed.value() xor 0x4e8d).toShort()
        // The transform adds the character's index, so equal input characters at different
        // positions map to different outputs.
        val serviceArgument = decodeCodePoints("") { value, index ->
            argumentKey + index + value - argumentOffset
        }
        val classKey = (ServiceKeySeed.value() xor 0x55af).toShort()
        // The class name is built with a transform that subtracts twice the key plus the index
        // from each value.
        val receiverClass = Class.forName(
            decodeCodePoints("") { value, index ->
                value - (classKey + classKey + index)
            },
        )
        // The single parameter type is resolved from its own seed. It must match the runtime class
        // of serviceArgument for getMethod to find the method.
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(SingleKeyDecoder.decode("", (TypeKeySeed.value() xor 0xffffb808.toInt()).toShort())),
        )
        val arguments = arrayOf<Any?>(serviceArgument)
        val methodSeed = MethodKeySeed.value()
        // getMethod only finds public methods, including inherited ones, with exactly these
        // parameter types. If the name does not resolve, it throws NoSuchMethodException.
        val method = receiverClass.getMethod(
            DoubleKeyDecoder.decode(
                "",
                (methodSeed xor 0x2229).toShort(),
                (MethodKeySeed.value() xor 0x2538).toShort(),
            ),
            *parameterTypes,
        )
        // The method is invoked on the fragment's context with serviceArgument. The result is cast
        // to InputMethodManager below, and a different type would throw ClassCastException.
        val service = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the invoked method actually threw, not the reflection wrapper
            // around it.
            throw e.cause!!
        }
        (service as InputMethodManager).showSoftInput(binding.nameInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Decodes an obfuscated string one code point at a time.
     */
    private fun decodeCodePoints(encoded: String, transform: (value: Int, index: Int) -> Int): String {
        // Sized by UTF-16 length, which is at least the number of code points, so the array never
        // overflows. A surrogate pair, for example, takes two chars but fills only one slot.
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is turned into a value by its codec, transformed with its position,
            // then turned back into a code point by the same codec.
            codePoints[index] = codec.fromValue(transform(codec.toValue(codePoint), index))
            index++
        }
        // Only the first index slots were filled, so any spare slots at the end are dropped. An
        // empty input gives an empty string.
        return String(codePoints, 0, index)
    }

    /**
     * The button is logged before navigation so the log records the screen being left.
     */
    private fun onCancelSetup() {
        val nav = viewModel
        val navController = findNavController()
        nav.logNavId(navController, ButtonName.Cancel)
        nav.navigateTo(ResourceProvider.actionFromEditDeviceNameToCancelSetupDialog)
    }

    /**
     * Sets an empty Editable, which fires the text watcher and so triggers validation of the empty
     * name.
     */
    private fun clearName() =
        binding.nameInput.setText(Editable.Factory.getInstance().newEditable(""))

    private fun onSaveClicked(didUserStartSetup: BooleanRef) {
        saveName(didUserStartSetup)
    }

    /**
     * The flag is read once, before the coroutine launches, so a later change to it does not
     * affect this save.
     */
    private fun saveName(didUserStartSetup: BooleanRef) {
        val viewModel = viewModel
        val navController = findNavController()
        val shouldSetPenSetupStarted = didUserStartSetup.element
        // Each brand has its own save-and-navigate method. No other brand is handled, so for any
        // other value nothing is saved.
        when (viewModel.selectedPenBrand) {
            InsulinPenBrand.LillyTempo -> {
                viewModel.launchCoroutine {
                    viewModel.tempoSaveAndGoToNext(navController, shouldSetPenSetupStarted)
                }
            }
            InsulinPenBrand.PelbeRa -> {
                viewModel.launchCoroutine {
                    viewModel.savePenAndGoToNext(navController, shouldSetPenSetupStarted)
                }
            }
        }
    }

    /**
     * Applies styling only when the field gains focus. Losing focus leaves the current styling for
     * applyPenState to change.
     */
    private fun setErrorHighlight(hasFocus: Boolean) {
        if (hasFocus) {
            binding
                .apply {
                    clearButton.visibility = View.VISIBLE
                    rootLayout.setBackgroundResource(DrawableResourceIds.inputFocused)
                    labelText.setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.labelFocused))
                }
        }
    }

    private fun onNameChanged(name: String) {
        viewModel.validatePenNameText(name)
    }

    /**
     * A null resource id clears the hint, so a validation that emits null removes the old message.
     */
    private fun setHintText(resId: Int?) =
        if (resId != null) binding.hintText.setText(getString(resId)) else binding.hintText.setText("")

    private fun setWarningText(resId: Int?) =
        if (resId != null) binding.warningText.setText(getString(resId)) else binding.warningText.setText("")

    /**
     * Each branch sets every indicator it controls, so the result does not depend on the previous
     * state. SAVE_ENABLED and EDITING share one look, and only SAVE_DISABLED disables
     * cancelButton.
     */
    private fun applyPenState(penNameState: PenNameState?) {
        when (penNameState) {
            PenNameState.SAVE_ENABLED, PenNameState.EDITING -> {
                binding
                    .apply {
                        rootLayout.setBackgroundResource(DrawableResourceIds.inputFocused)
                        errorIcon.visibility = View.GONE
                        clearButton.visibility = View.VISIBLE
                        hintText.visibility = View.GONE
                        errorIndicator.visibility = View.GONE
                        warningText.visibility = View.GONE
                        warningIcon.visibility = View.GONE
                        cancelButton.isEnabled = true
                        labelText.setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.labelFocused))
                        counterText.setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.textSecondary))
                    }
            }
            PenNameState.SAVE_DISABLED -> {
                binding
                    .apply {
                        rootLayout.setBackgroundResource(DrawableResourceIds.inputError)
                        errorIcon.visibility = View.VISIBLE
                        clearButton.visibility = View.GONE
                        hintText.visibility = View.VISIBLE
                        errorIndicator.visibility = View.VISIBLE
                        warningText.visibility = View.GONE
                        warningIcon.visibility = View.GONE
                        cancelButton.isEnabled = false
                        labelText.setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.error))
                        counterText.setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.error))
                    }
            }
            PenNameState.WARNING -> {
                binding
                    .apply {
                        rootLayout.setBackgroundResource(DrawableResourceIds.inputFocused)
                        errorIcon.visibility = View.GONE
                        clearButton.visibility = View.VISIBLE
                        hintText.visibility = View.GONE
                        warningText.visibility = View.VISIBLE
                        warningIcon.visibility = View.VISIBLE
                        errorIndicator.visibility = View.GONE
                        cancelButton.isEnabled = true
                        labelText.setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.labelFocused))
                        counterText.setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.textSecondary))
                    }
            }
            else -> {
                // Covers null and any other state. This branch leaves clearButton visibility as it
                // was.
                binding
                    .apply {
                        rootLayout.setBackgroundResource(DrawableResourceIds.inputDefault)
                        errorIcon.visibility = View.GONE
                        hintText.visibility = View.GONE
                        errorIndicator.visibility = View.GONE
                        warningText.visibility = View.GONE
                        warningIcon.visibility = View.GONE
                        cancelButton.isEnabled = true
                        labelText.setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.labelDefault))
                        counterText.setTextColor(ContextCompat.getColor(requireContext(), ColorResourceIds.textSecondary))
                    }
            }
        }
    }

    /**
     * Method to flag that the user started the setup process.
     *
     * @param start [Boolean] value with the current state of setup flag.
     *
     */
    private fun setUserStartedSetupToolbar(start: Boolean, didUserStartSetup: BooleanRef) {
        // Writes into the shared reference so saveName sees the value later.
        didUserStartSetup.element = start
    }

    /**
     * Method that setups all needed for the Toolbar based on the user state.
     *
     * @param didUserStartSetup [BooleanRef] holding the current state of setup flag.
     * @param isSuggestName [Boolean] to distinguish if the user is creating a new name or if
     * it is editing an existing one.
     * @param toolbar [Toolbar] Reference.
     */
    private fun setupToolbar(
        didUserStartSetup: BooleanRef,
        isSuggestName: Boolean,
        toolbar: Toolbar,
    ) {
        // A false onboarding value means an existing name is being edited. Cancel, the up button
        // and back press all route to the discard-changes dialog.
        if (!isSuggestName) {
            setUserStartedSetupToolbar(true, didUserStartSetup)
            toolbar.menu.findItem(MenuItemIds.cancel).isVisible = true
            toolbar.menu.findItem(MenuItemIds.cancel).setOnMenuItemClickListener {
                viewModel.logNavId(findNavController(), ButtonName.G7PensCancel)
                viewModel.goToDiscardChangesDialog()
                true
            }
            // The child at index 1 is the toolbar's up button.
            toolbar.getChildAt(1).setOnClickListener {
                viewModel.logNavId(findNavController(), ButtonName.NavigateBackButton)
                viewModel.goToDiscardChangesDialog()
            }
            backPressed {
                // Discard changes
                viewModel.goToDiscardChangesDialog()
            }
            // The title and the input both start from the stored pen name.
            toolbar.title = viewModel.penName

            binding.nameInput.setText(Editable.Factory.getInstance().newEditable(viewModel.penName))
        } else {
            // The suggested name depends on the selected brand and comes from the repository.
            val defaultSuggestedName =
                viewModel.g7PensRepository.getG7PenSuggestedName(viewModel.selectedPenBrand)
            binding.nameInput.setText(Editable.Factory.getInstance().newEditable(defaultSuggestedName))
        }
    }
}
