package app.ui

/** The fragment as the owner of its view models' store, under the name the screens' view-model providers take it by. */
typealias ViewModelOwnerProducer = FragmentGetter
