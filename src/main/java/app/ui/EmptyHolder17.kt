package app.ui

// Class: EmptyHolder17
// Role: Empty class without members.
class EmptyHolder17
