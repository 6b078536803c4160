package app.ui

data class PairingRequest(val payload: AppException) : ConstructorBase()
