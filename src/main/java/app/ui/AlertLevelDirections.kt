package app.ui

/**
 * The rising fast alert screen's way to its level picker (profile, force enable): the name the rising fast settings
 * use for [AlertProfileDirections7].
 */
typealias AlertLevelDirections = AlertProfileDirections7
