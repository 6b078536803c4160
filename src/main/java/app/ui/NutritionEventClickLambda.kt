package app.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import com.fendaria.appco.dexeventsui.events.details.nutrition.presentation.NutritionDetailViewModel
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent

import kotlinx.coroutines.launch

/**
 * This lambda logs the click on a nutrition event and launches the event coroutine on the IO dispatcher
 *
 * @param model The nutrition detail view model
 * @param onSelect The callback taking a string, passed on to the created callback
 * @param launchLog Passed on to the created callback
 * @param onNavigate The callback that receives the nav host controller
 * @param navController The navigation controller of current screen
 */
internal class NutritionEventClickLambda(
    private val model: NutritionDetailViewModel,
    private val onSelect: (String) -> Unit,
    private val launchLog: ConnectionStrings,
    private val onNavigate: (NavHostController) -> Unit,
    private val navController: NavHostController
) : (DisplayableEvent.NutritionDisplayableEvent) -> Unit {
    override fun invoke(event: DisplayableEvent.NutritionDisplayableEvent) {
        with(model) {
            val params = NavHostSetup(onSelect, launchLog, onNavigate, navController)
            val prefixSeed = _u1ad8_6.`ࡳ`()
            val prefix = _u1ac6u873_6.`_ᪿ_6`(
                "",
                ((prefixSeed or 0xffff8e82.toInt()) and (prefixSeed.inv() or (-29054).inv())).toShort()
            )
            val message = "$prefix$event"
            val tagSeed = _u1ad8u1ad1_6.`ࡳ`()
            val tag = _u1acau868u1ac6.`_᫋_6`(
                "",
                (13555.inv() and tagSeed or (tagSeed.inv() and 0x34f3)).toShort()
            )
            logger.i(tag, message)
            val screenName = ScreenDescriptor("").screenName
            // The button label is decoded code point by code point
            val labelBase = (u860u873.`ࡳ`() xor 0x3360).toShort().toInt()
            val labelSeed = u860u873.`ࡳ`()
            val labelStep = (14291.inv() and labelSeed or (labelSeed.inv() and 0x37d3)).toShort().toInt()
            val labelCodes = IntArray("".length)
            val labelReader = _u1ad4u865("")
            var labelLength = 0
            while (labelReader.`_᫑ᫍ᫑`()) {
                val code = labelReader.`_᫄ᫍ᫑`()
                val codec = u864u861.`_ᪿ_6`(code)
                val offset = labelLength * labelStep
                labelCodes[labelLength] = codec.`_᫃᫃`(
                    codec.`ࡣ᫃`(code) - (labelBase.inv() and offset or (offset.inv() and labelBase))
                )
                labelLength++
            }
            bulkDataLogger.logButtonClicked(
                screenName = screenName,
                buttonLabel = String(labelCodes, 0, labelLength)
            )
            viewModelScope.launch(ioDispatcher, block = DeleteEventCoroutine(model, event, params, null))
        }
    }
}
