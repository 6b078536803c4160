/*
 * Assembles a labeled icon for the end screen. The icon follows the trend view feature flag. The
 * title is a resolved string, and the body is resolved and then parsed from HTML. invoke does not
 * suspend, so callers need no coroutine.
 */
package com.fendaria.phoenix.ui.screens.onboarding.appeducation.screencontentfactory

import android.content.Context

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay

import app.ui.GIcon
import app.ui.LabeledIcon
import app.ui.StringResolver
import app.ui.Strings

class IntroEndScreenFactory(
    val context: Context,
    val featureFlagRelay: GCSFeatureFlagRelay
) {

    operator fun invoke() : LabeledIcon {

        val graphIconId = if (featureFlagRelay.isTrendViewFeatureEnabled().value)
            GIcon.TREND_VIEW_ON_END
        else
            GIcon.TREND_VIEW_OFF_END

        val title = StringResolver.resolve(context, Strings.INTRO_END_TITLE)
        // fromHtml turns markup in the resolved body text into styled spans, while the title stays
        // plain text.
        val body = AnnotatedString.fromHtml(StringResolver.resolve(context, Strings.INTRO_END_BODY))
        val note = ""

        return LabeledIcon(
            iconResId = graphIconId,
            title = title,
            body = body,
            note = note
        )
    }
}
