/*
 * Converts an HTML string resource into a Spannable whose links are re-styled: the HTML is parsed,
 * bare web addresses are linkified, then each URLSpan is replaced by three spans covering the same
 * text range.
 */
package com.fendaria.phoenix.util

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import app.ui.ClickableUrlSpan
import app.ui.ColorResourceIds
import app.ui.NoUnderlineUrlSpan

class SpannableLinkBuilder {
    fun buildSpannableUrl(
        stringId: Int,
        context: Context,
        onClickCallback: () -> Unit
    ): Spannable {
        val htmlString = context.getString(stringId)
        val htmlSpannableString = SpannableString(Html.fromHtml(htmlString, (Html.FROM_HTML_MODE_COMPACT)))
        // Bare web addresses get URLSpans here, and anchors from the HTML already have them, so
        // the loop below handles both kinds alike.
        Linkify.addLinks(htmlSpannableString, Linkify.WEB_URLS)

        htmlSpannableString.getSpans(0, htmlSpannableString.length, URLSpan::class.java)!!
            .forEach {
                htmlSpannableString.run {
                    setSpan(
                        ClickableUrlSpan(htmlString) { onClickCallback() },
                        getSpanStart(it),
                        getSpanEnd(it),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The original URL is kept on this span, while the clickable span above
                    // receives only the whole HTML string and the callback.
                    setSpan(
                        NoUnderlineUrlSpan(it.url),
                        getSpanStart(it),
                        getSpanEnd(it),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    setSpan(
                        ForegroundColorSpan(context.getColor(ColorResourceIds.linkColor)),
                        getSpanStart(it),
                        getSpanEnd(it),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Removal must come last: once it is removed, getSpanStart and getSpanEnd
                    // return -1, and setSpan rejects that range.
                    removeSpan(it)
                }
            }

        return htmlSpannableString
    }
}
