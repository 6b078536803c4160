package app.ui

class StabilityHolder {
   companion object
}
