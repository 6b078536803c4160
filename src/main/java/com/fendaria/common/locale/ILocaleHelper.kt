/*
 * Declares how a Locale is picked and applied to a Context; both Context methods return a nullable
 * Context.
 */
package com.fendaria.common.locale

import android.content.Context

import app.ui.MarkerAnnotation

import java.util.Locale

@MarkerAnnotation
interface ILocaleHelper {
    fun getFirstSupportedLanguage(): Locale
    fun setLocale(context: Context, language: Locale?): Context?
    fun onAttach(context: Context): Context?
}
