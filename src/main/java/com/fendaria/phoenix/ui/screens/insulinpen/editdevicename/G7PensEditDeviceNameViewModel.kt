/*
 * Backs the screen where an insulin pen gets a name during onboarding or a later edit. It fills
 * the name field from the selected pen, or else from a brand-specific suggested string read
 * through Resources. Each text change goes through validatePenNameText, which sets an error id and
 * a warning id. onPenNameTextChanged then reads those two ids to pick a PenNameState and decide
 * whether to keep the text. On save, the kept name is written through the repository and
 * navigation branches on pen brand, edit mode and priming history.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.editdevicename

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PensOnBoardingPrimeChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.NovoPenMedication
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ButtonAction
import app.ui.ClassNameKey
import app.ui.CodePointCodec
import app.ui.CodePointIterator
import app.ui.DualKeyDecoder
import app.ui.GcsFeatureFlagHolder
import app.ui.InjectableViewModel
import app.ui.InsulinPenBrand
import app.ui.KeyedDecoder
import app.ui.LabelDecoder
import app.ui.MedicationKey
import app.ui.NameStringKey
import app.ui.ObservableBulkDataLogger
import app.ui.PairedKeyDecoder
import app.ui.PenDevice
import app.ui.PenDeviceNames
import app.ui.PenNameDuplicated
import app.ui.PenNameMedicationTypeMatch
import app.ui.PenNameState
import app.ui.PenNameTooLong
import app.ui.PenStringKey
import app.ui.ResourceIds79
import app.ui.ValidationKey
import java.lang.reflect.InvocationTargetException
import org.jetbrains.annotations.VisibleForTesting

/**
 * The constructor's resource is read only while properties initialize, for the brand and the
 * context. nickNameValidator is used only for its medications repository.
 */
@InjectableViewModel
class G7PensEditDeviceNameViewModel(
    resource: G7PenOnBoardingResource,
    private val g7PenNavigationResource: G7PenNavigationResource,
    val g7PensRepository: IG7PensRepository,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val g7PensOnBoardingPrimeChecker: G7PensOnBoardingPrimeChecker,
    private val nickNameValidator: GcsFeatureFlagHolder,
    bulkDataLogger: IBulkDataLogger
) : ObservableBulkDataLogger(bulkDataLogger) {

    // the screen title depends on the pen brand
    val editDeviceNameTitle = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> ResourceIds79.lillyEditDeviceNameTitle
        InsulinPenBrand.PelbeRa -> ResourceIds79.novoEditDeviceNameTitle
    }

    val editDeviceNameDescription = ResourceIds79.editDeviceNameDescription

    /**
     * Error id that validatePenNameText sets when the repository returns PenNameTooLong.
     */
    private val deviceNameLimitSizeErrorMessage = ResourceIds79.deviceNameLimitSizeError

    // shown when the pen name is already in use
    private val deviceNameDuplicatedErrorMessage = ResourceIds79.deviceNameDuplicatedError

    /**
     * Warning id that is set only when no supported medication name matched but the repository
     * reports PenNameMedicationTypeMatch.
     */
    private val deviceNameMedicationTypeWarningMessage = ResourceIds79.deviceNameMedicationTypeWarning

    // default pen name used when no pen is selected, read from the brand's string resource
    private val suggestedPenName: String = when (resource.insulinPenBrand) {
        // Builds a class name from code points, loads that class and takes a no-argument method
        // named by a decoded string. The method is invoked on the context and its result is cast
        // to Resources to read the brand's suggested name.
        InsulinPenBrand.LillyTempo -> {
            val context = resource.context
            val offsetKey = (PenStringKey.key() xor 0x1858).toShort()
            val shiftKey = (PenStringKey.key() xor 0xf98).toShort()
            val classNameCodes = IntArray("".length)
            val classNameIterator = CodePointIterator("")
            var classNameLength = 0
            while (classNameIterator.hasNext()) {
                val codePoint = classNameIterator.next()
                val codec = CodePointCodec.of(codePoint)
                // Each code point is moved by shiftKey minus offsetKey minus its own index, so
                // later characters get a larger downward shift.
                classNameCodes[classNameLength] =
                    codec.fromValue(codec.toValue(codePoint) - (offsetKey + classNameLength) + shiftKey)
                classNameLength++
            }
            val resourcesOwner = Class.forName(String(classNameCodes, 0, classNameLength))
            val firstMethodKey = NameStringKey.key()
            val secondMethodKey = NameStringKey.key()
            val method = resourcesOwner.getMethod(
                DualKeyDecoder.decode("", (firstMethodKey xor 0x4d09).toShort(), (secondMethodKey xor 0x5eb9).toShort())
            )
            val resources = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                // Rethrows the exception raised inside the invoked method instead of the
                // reflective wrapper, so callers see the real failure.
                throw e.cause!!
            }
            (resources as Resources).getString(ResourceIds79.lillySuggestedPenName)
        }
        // Same reflective Resources lookup as the other branch, but the class and method names
        // come from different decoders and keys.
        InsulinPenBrand.PelbeRa -> {
            val context = resource.context
            val classKey = ClassNameKey.key()
            val resourcesOwner = Class.forName(KeyedDecoder.decode("", (classKey xor 0x264).toShort()))
            val methodKey = PenStringKey.key()
            val method = resourcesOwner.getMethod(
                PairedKeyDecoder.decode("", (methodKey xor 0x5892).toShort(), (PenStringKey.key() xor 0x61cd).toShort())
            )
            val resources = try {
                method.isAccessible = true
                method.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            (resources as Resources).getString(ResourceIds79.novoSuggestedPenName)
        }
    }

    /**
     * Comes from the onboarding config rather than resource. onSaveClicked and
     * g7PenSuggestedDeviceName use this value, while titles, hints and the suggested name use the
     * resource brand.
     */
    val selectedPenBrand = g7PenOnBoardingConfig.insulinPenBrand

    // the hint depends on the pen brand
    val penNameHint = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> ResourceIds79.lillyPenNameHint
        InsulinPenBrand.PelbeRa -> ResourceIds79.novoPenNameHint
    }

    val insulinPenBrand = resource.insulinPenBrand
    /**
     * The description text is shown only for PelbeRa pens and is removed from layout for other
     * brands.
     */
    val editDeviceNameDescriptionVisibility = if (insulinPenBrand == InsulinPenBrand.PelbeRa) View.VISIBLE else View.GONE

    /**
     * Holds the last accepted text. Invalid input is never stored here, so saving writes the most
     * recent unchanged or valid-or-warning name.
     */
    val _penDeviceName = MutableLiveData<String?>()

    private val _errorMessage = MutableLiveData<Int?>()
    private val _warningMessage = MutableLiveData<Int?>()
    val _nameState = MutableLiveData<PenNameState>()

    val penDeviceName: LiveData<String?>
        get() = _penDeviceName
    val errorMessage: LiveData<Int?>
        get() = _errorMessage
    val warningMessage: LiveData<Int?>
        get() = _warningMessage
    val nameState: LiveData<PenNameState>
        get() = _nameState

    // name of the selected pen, or the suggested name when there is none
    val penName: String
        get() = g7PensRepository.penSelected.value?.let { PenDeviceNames.nameOf(it) } ?: suggestedPenName

    /**
     * Recomputed by the repository on every read, for the config brand.
     */
    val g7PenSuggestedDeviceName: String
        get() = g7PensRepository.getG7PenSuggestedName(selectedPenBrand)

    /**
     * Has to run after suggestedPenName is initialized above, because penName may fall back to it.
     */
    init {
        _nameState.value = PenNameState.DEFAULT
        _penDeviceName.value = penName
    }

    // true when the first flag is set or no pens are listed, and the last flag is not set
    private fun isFirstTimeViewingPrime(
        isFirstPenSetup: Boolean,
        pens: List<PenDevice>,
        hasViewedPrime: Boolean
    ): Boolean {
        // Example: isFirstPenSetup false, no paired pens and hasViewedPrime false gives true; the
        // same inputs with hasViewedPrime true give false.
        return (isFirstPenSetup || pens.isEmpty()) && !hasViewedPrime
    }

    /**
     * Returns the character count followed by a decoded label; a five-character name starts with
     * "5".
     */
    fun getDeviceNameLength(name: String): String {
        val labelKey = NameStringKey.key()
        return name.length.toString() + LabelDecoder.decode("", (labelKey xor 0x183e).toShort())
    }

    fun goToCancelSetupDialog(navController: NavController) {
        // The cancel button press is logged against the nav controller before the dialog is
        // opened.
        logNavId(navController, ButtonAction.Cancel)
        navigateTo(ResourceProvider.actionFromEditDeviceNameToCancelSetupDialog)
    }

    fun goToDiscardChangesDialog() {
        navigateTo(ResourceProvider.actionG7pensFragmentOnboardingEditDeviceNameToG7pensExitActiveDeviceRenameAlertDialog)
    }

    @VisibleForTesting
    fun goToG7PensPrimingVideoFragment() {
        navigateTo(ResourceProvider.actionFromEditDeviceNameToPrimingDialog)
    }

    @VisibleForTesting
    fun goToPrimingDetectionOption() {
        navigateTo(ResourceProvider.actionFromG7PensEditDeviceNameToPrimeDetectionOption)
    }

    fun onPenNameTextChanged(text: String) {
        // Must run first, because the branches below read the error and warning ids it has just
        // set.
        validatePenNameText(text)
        // Comparison uses trimmed text. With penName "My Pen", typing "My Pen " gives UNCHANGED
        // even if an error is set, and stores the untrimmed text.
        if (text.trim() == penName) {
            _nameState.value = PenNameState.UNCHANGED
            _penDeviceName.value = text
            return
        }
        // With no error, the state is WARNING or VALID and the text is kept; a warning alone never
        // blocks the name.
        if (errorMessage.value == null) {
            if (warningMessage.value != null) {
                _nameState.value = PenNameState.WARNING
            } else {
                _nameState.value = PenNameState.VALID
            }
            _penDeviceName.value = text
            return
        }
        // An error leaves _penDeviceName at its previous value, so the rejected text is not what
        // gets saved.
        if (errorMessage.value != null) {
            _nameState.value = PenNameState.INVALID
        }
    }

    fun onSaveClicked(navController: NavController, isEdit: Boolean) {
        when (selectedPenBrand) {
            InsulinPenBrand.LillyTempo -> launchCoroutine {
                // A null current name is saved as an empty string.
                g7PensRepository.updatePenName(_penDeviceName.value.orEmpty())
                // Editing an existing pen just returns to the previous screen. During onboarding,
                // the priming video is shown only the first time and the detection option
                // otherwise.
                if (isEdit) {
                    navController.popBackStack()
                } else if (isFirstTimeViewingPrime(
                        g7PenOnboardingChecker.isFirstPenSetup(),
                        g7PensRepository.getPairedPens(),
                        g7PensOnBoardingPrimeChecker.hasViewedPrime()
                    )
                ) {
                    goToG7PensPrimingVideoFragment()
                } else {
                    goToPrimingDetectionOption()
                }
            }
            // PelbeRa pens never go to the priming video, only to the detection option.
            InsulinPenBrand.PelbeRa -> launchCoroutine {
                g7PensRepository.updatePenName(_penDeviceName.value.orEmpty())
                if (isEdit) {
                    navController.popBackStack()
                } else {
                    goToPrimingDetectionOption()
                }
            }
        }
    }

    fun validatePenNameText(name: String) {
        val validationResult = g7PensRepository.validateInsulinPenName(name)

        // name length and duplicate checks
        _errorMessage.value = when (validationResult) {
            // The error id depends only on the repository result; a warning can still be set
            // below, so both ids may be non-null together.
            PenNameTooLong -> deviceNameLimitSizeErrorMessage
            PenNameDuplicated -> deviceNameDuplicatedErrorMessage
            else -> null
        }

        // lowercase and strip the decoded pattern for comparison
        val lowercaseName = name.lowercase()
        // Builds a string from keyed code points offset by their index, and every occurrence of it
        // is removed from the lowercased name.
        val stripKey = (ValidationKey.key() xor 0x6e34).toShort()
        val stripCodes = IntArray("\t".length)
        val stripIterator = CodePointIterator("\t")
        var stripLength = 0
        while (stripIterator.hasNext()) {
            val codePoint = stripIterator.next()
            val codec = CodePointCodec.of(codePoint)
            stripCodes[stripLength] = codec.fromValue(stripKey + stripKey + stripLength + codec.toValue(codePoint))
            stripLength++
        }
        val cleanedName = lowercaseName.replace(String(stripCodes, 0, stripLength), "")
        // Each supported medication name is lowercased, stripped by a decoded regex and trimmed.
        // The Set drops duplicates among the results.
        val cleanedNicknames =
            nickNameValidator.medicationsRepository.novoSupportedPenMedicationsFlow.value.map { medication: NovoPenMedication ->
                val medicationName = medication.medicationName.lowercase()
                val startKey = (MedicationKey.key() xor -5235).toShort()
                val endKey = (MedicationKey.key() xor 0x7452).inv().toShort()
                val patternCodes = IntArray("".length)
                val patternIterator = CodePointIterator("")
                var patternLength = 0
                while (patternIterator.hasNext()) {
                    val codePoint = patternIterator.next()
                    val codec = CodePointCodec.of(codePoint)
                    patternCodes[patternLength] =
                        codec.fromValue(startKey + patternLength + codec.toValue(codePoint) + endKey)
                    patternLength++
                }
                Regex(String(patternCodes, 0, patternLength)).replace(medicationName, "").trim()
            }
                .toSet()
        // This is a substring test, so a pen name like "my fast pen" matches a cleaned medication
        // name "fast".
        val hasNicknameWarning = cleanedNicknames.any { cleanedName.contains(it) }

        // check whether pen name contains a supported medication name
        if (hasNicknameWarning) {
            // A medication-name match takes precedence and returns before the medication-type
            // check runs.
            _warningMessage.value = ResourceIds79.medicationNameWarning
            return
        }

        // check whether pen name matches a medication type
        val isPenNameContainingMedicationType =
            g7PensRepository.validatePenNameForMedicationType(name) == PenNameMedicationTypeMatch
        // Reached only when no supported medication name appears in the cleaned pen name.
        if (isPenNameContainingMedicationType) {
            _warningMessage.value = deviceNameMedicationTypeWarningMessage
            return
        }
        // The warning is cleared only when neither check matched.
        _warningMessage.value = null
    }
}
