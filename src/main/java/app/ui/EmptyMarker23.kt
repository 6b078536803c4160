package app.ui

@ProtectedClass
class EmptyMarker23 {
}
