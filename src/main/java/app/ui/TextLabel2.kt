/*
 * Pairs a LabelResources2 value with a string resource id.
 */
package app.ui

import androidx.annotation.StringRes

data class TextLabel2(val label: LabelResources2, @param:StringRes
                      val resId: Int)
