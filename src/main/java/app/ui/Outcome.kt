package app.ui

sealed class Outcome<Success, Failure>
