/*
 * Bundles a badge count, variant, strings and test tag; all fields have defaults, so BadgeData()
 * gives count 0 and IMPORTANT variant.
 */
package com.fendaria.appco.dexpolarisui.widget.models

import com.fendaria.appco.dexpolarisui.widget.BadgeStringCollection
import com.fendaria.appco.dexpolarisui.widget.BadgeVariant

import app.ui.MarkerAnnotation

@MarkerAnnotation
data class BadgeData(
    val badgeNumber: Int = 0,
    val badgeVariant: BadgeVariant = BadgeVariant.IMPORTANT,
    val badgeStrings: BadgeStringCollection = BadgeStringCollection(),
    val badgeTestTag: String = "id_badge"
)
