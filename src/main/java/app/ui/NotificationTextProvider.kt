/*
 * Declares the text, colors, sizes and accessibility strings for a notification's content. Since
 * no method has a default body, implementers must supply every value.
 */
package app.ui

import android.text.SpannableString

/**
 * Interface for content for a notification object.
 */
interface NotificationTextProvider{
    /**
     * Plain String and styled SpannableString getters are separate, so an implementer must keep
     * any matching pairs consistent.
     */
    fun getTitle() : String
    fun getTitleText() : SpannableString
    fun getTitleColor() : Int
    fun getBody() : String
    fun getBodyColor() : Int
    fun getBodyText() : SpannableString
    fun getSubtitle() : String
    fun getSubtitleColor() : Int
    fun getHint() : String
    fun getIconTint() : Int
    fun getFooter() : String
    fun getFooterColor() : Int
    fun getBackgroundColor() : Int
    fun getBorderColor() : Int
    fun getActionText() : SpannableString
    fun getSecondaryText() : SpannableString
    /**
     * Sizes and spacing are plain Int values with no unit stated here.
     */
    fun getTextSize() : Int
    fun getLineHeight() : Int
    fun getSpanned() : SpannableString
    fun getMaxLines() : Int
    fun getTag() : Int
    fun getDescription() : String
    fun getContentDescription() : String
    fun getPadding() : Int
    fun getMargin() : Int
    fun getGravity() : Int
    fun getElevation() : Int

}
