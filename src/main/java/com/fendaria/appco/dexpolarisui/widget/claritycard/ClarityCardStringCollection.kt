/*
 * Bundles twenty-five read-only strings into one immutable value so they travel together, and as a
 * data class it compares, hashes and prints by those strings.
 */
package com.fendaria.appco.dexpolarisui.widget.claritycard

import app.ui.MarkerAnnotation

/**
 * Every property is a non-null String with no default, so each construction must pass all
 * twenty-five; copy() can replace a few while keeping the rest.
 */
@MarkerAnnotation
data class ClarityCardStringCollection(
    val cardTitle: String,
    val summaryTitle: String,
    val summarySubTitle: String,
    val summaryValue1: String,
    val summaryValue2: String,
    val summaryValue1Title: String,
    val summaryValue2Title: String,
    val summaryValue1Subtitle: String,
    val summaryValue2Subtitle: String,
    val notEnoughData: String,
    val detailTitle: String,
    val detailFootnote: String,
    val veryHigh: String,
    val high: String,
    val inRange: String,
    val low: String,
    val veryLow: String,
    val accessibilityInfoButtonContentDescription: String,
    val accessibilityTimeRangeSelectorTitle: String,
    val accessibilityHeading: String,
    val accessibilityNotAvailable: String,
    val accessibilityTimeRange: String,
    val accessibilityDays: String,
    val accessibilityAdjustable: String,
    val accessibilityButton: String
)
