/*
 * Empty marker interface with no members, separate from SettingScreenTagOne.
 */
package app.ui

interface SettingScreenTagTwo
