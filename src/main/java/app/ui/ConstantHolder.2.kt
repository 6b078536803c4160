package app.ui

class ConstantHolder {
    companion object
}
