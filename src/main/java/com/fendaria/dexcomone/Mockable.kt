/*
 * Declares an annotation kept at runtime, so reflection can see it.
 */
package com.fendaria.dexcomone

import app.ui.MarkerAnnotation

@MarkerAnnotation
@Retention(AnnotationRetention.RUNTIME)
annotation class Mockable
