/*
 * Maps an onboarding education screen identifier to the TextLabel content that the screen renders.
 * Some screens are built inline from drawable, raw video and string resources, resolved through
 * the injected Context. Others are delegated to injected factory objects. The mapper holds no
 * mutable state of its own, so each call depends only on the screen name, the factories and the
 * settings it reads at call time.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.mapper

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.entity.AppEducationScreenName
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory.IntroAlertSettingsScreenFactory
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory.IntroEndScreenFactory
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory.MissingStuffScreenFactory
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory.NotificationScreenFactory
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory.UnitsVideoScreenFactory

import app.ui.GuideCard
import common.IntroEndCard
import common.JustRememberCard
import app.ui.Mapper
import common.MissingStuffCard
import app.ui.TextLabel
import common.resolveString

/**
 * Annotated as a Mapper; its collaborators are supplied through the constructor and are read only
 * inside invoke.
 */
@Mapper
class AppEducationScreenNameToScreenContentMapper(
    val context: Context,
    val introAlertSettingsScreenFactory: IntroAlertSettingsScreenFactory,
    val introEndScreenFactory: IntroEndScreenFactory,
    val unitsVideoScreenFactory: UnitsVideoScreenFactory,
    val notificationScreenFactory: NotificationScreenFactory,
    val missingStuffScreenFactory: MissingStuffScreenFactory
) {
    /**
     * The when has no else branch, so adding a value to AppEducationScreenName requires a branch
     * here or the build fails; every branch must yield a TextLabel.
     */
    suspend operator fun invoke(screenName: AppEducationScreenName): TextLabel =
        when (screenName) {
            // Image-and-text card: a literal number, a drawable, two resolved strings and an empty
            // trailing string; ALERTS and BG_METER follow the same shape with 2 and 3.
            AppEducationScreenName.SENSOR_READINGS -> GuideCard(
                1,
                R.drawable.image_sensor,
                context.resolveString(R.string.IntroSensor1),
                context.resolveString(R.string.IntroSensor2),
                ""
            )
            // Delegates to the units video factory with three raw video ids in a fixed order
            // (default, mmol decimal, mmol), a string resource id passed unresolved, resolved body
            // text and an empty string; the other video screens repeat this argument order.
            AppEducationScreenName.NUMBER -> unitsVideoScreenFactory.invoke(
                R.raw.cms_exp_education_number_v,
                R.raw.cms_exp_education_number_mmol_decimal_v,
                R.raw.cms_exp_education_number_mmol_v,
                R.string.CGM_num_start_screen_repeatitle_mgdls,
                context.resolveString(R.string.IntroNum1),
                ""
            )
            AppEducationScreenName.ARROW -> unitsVideoScreenFactory.invoke(
                R.raw.cms_exp_education_arrow_v,
                R.raw.cms_exp_education_arrow_mmol_decimal_v,
                R.raw.cms_exp_education_arrow_mmol_v,
                R.string.CGM_start_screen_arrow_repeat,
                context.resolveString(R.string.IntroArrow1),
                ""
            )
            AppEducationScreenName.ARROW_2 -> unitsVideoScreenFactory.invoke(
                R.raw.cms_exp_education_arrow2_v,
                R.raw.cms_exp_education_arrow2_mmol_decimal_v,
                R.raw.cms_exp_education_arrow2_mmol_v,
                R.string.CGM_start_screen_arrow2_repeats,
                context.resolveString(R.string.IntroArrow13),
                ""
            )
            AppEducationScreenName.ALERTS -> GuideCard(
                2,
                R.drawable.image_alerts,
                context.resolveString(R.string.IntroAlerts1),
                context.resolveString(R.string.IntroAlerts2),
                ""
            )
            AppEducationScreenName.LINES -> unitsVideoScreenFactory.invoke(
                R.raw.cms_exp_education_lines_v,
                R.raw.cms_exp_education_lines_mmol_decimal_v,
                R.raw.cms_exp_education_lines_mmol_v,
                R.string.CGM_num_start_screen_repeatlines_mgdls,
                context.resolveString(R.string.IntroLines6),
                ""
            )
            // These two screens need no arguments here; all their content comes from their
            // factories.
            AppEducationScreenName.ALERT_SETTINGS -> introAlertSettingsScreenFactory.invoke()
            AppEducationScreenName.NOTIFICATIONS -> notificationScreenFactory.invoke()
            AppEducationScreenName.BG_METER -> GuideCard(
                3,
                R.drawable.image_bg_meter,
                context.resolveString(R.string.IntroBGMeter1),
                context.resolveString(R.string.IntroBGMeter2),
                ""
            )
            AppEducationScreenName.MISSING_STUFF -> {
                // Pick the video matching the user's glucose unit and decimal setting
                var videoId = R.raw.cms_exp_education_missing_stuff_v
                val mmolDecimalVideoId = R.raw.cms_exp_education_missing_stuff_mmol_decimal_v
                val mmolVideoId = R.raw.cms_exp_education_missing_stuff_mmol_v
                // Unit settings are read from EgvUtil at the moment of mapping, so the chosen
                // video reflects the settings at that time.
                val util = EgvUtil
                val usesMmol = util.usesMmol()
                val decimal = util.isDecimal
                // For example, usesMmol true with isDecimal true selects the decimal video,
                // usesMmol true with isDecimal false selects the mmol video, and usesMmol false
                // keeps the default whatever isDecimal is.
                if (usesMmol && decimal) {
                    videoId = mmolDecimalVideoId
                } else if (usesMmol && !decimal) {
                    videoId = mmolVideoId
                }
                // Unlike the other video screens, this branch chooses the video here and builds
                // the card directly.
                MissingStuffCard(videoId)
            }
            AppEducationScreenName.HOW_YOU_FEEL -> unitsVideoScreenFactory.invoke(
                R.raw.cms_exp_education_ingraph_v,
                R.raw.cms_exp_education_ingraph_mmol_decimal_v,
                R.raw.cms_exp_education_ingraph_mmol_v,
                R.string.CGM_num_start_screen_repeatingraph_mgdls,
                context.resolveString(R.string.IntroInGraph10),
                ""
            )
            // Returned as is, with no arguments or resources resolved here.
            AppEducationScreenName.JUST_REMEMBER -> JustRememberCard
            AppEducationScreenName.INTRO_END -> IntroEndCard(
                // The image depends on whether the trend view feature is enabled
                if (introEndScreenFactory.featureFlagRelay.isTrendViewFeatureEnabled().value) {
                    R.drawable.image_intro_end_trend
                } else {
                    R.drawable.image_intro_end
                },
                introEndScreenFactory.context.resolveString(R.string.IntroEnd1),
                AnnotatedString.fromHtml(introEndScreenFactory.context.resolveString(R.string.IntroEnd2)),
                ""
            )
        }
}
