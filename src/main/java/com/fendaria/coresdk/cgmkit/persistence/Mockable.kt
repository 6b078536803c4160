/*
 * Declares a member-less marker annotation kept at runtime so reflection can read it.
 */
package com.fendaria.coresdk.cgmkit.persistence

@Retention(AnnotationRetention.RUNTIME)
annotation class Mockable
