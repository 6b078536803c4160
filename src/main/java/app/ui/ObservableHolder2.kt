package app.ui

abstract class ObservableHolder2(
        val owner: ServiceHolder2 = ServiceHolder2.instance) {
}
