package app.ui

/**
 * UI 占位符 54
 */
class Placeholder54
