/*
 * Empty marker interface that declares no members for implementers to provide.
 */
package app.ui

interface SettingScreenTagOne
