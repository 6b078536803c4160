package app.ui

/** The details of the [ConflictType.Language] (language) phone conflict. */
class LanguageConflictDetail : ConflictDetail()
