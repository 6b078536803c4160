package app.ui

/** A validator of the invitation's email and nickname fields: [validate] tells whether a text passes, [error] why not. */
interface EmailValidator : ErrorHolder
