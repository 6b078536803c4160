/*
 * Holds one top-level value made by StateFactory3.create from false and AcmViewModelInitializer.
 */
package app.ui

val alertStore = StateFactory3.create(false, AcmViewModelInitializer)
