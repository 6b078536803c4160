package app.ui

/** Orders medication periods by date: the tree's ValueComparator9 under the name these callers use. */
typealias ValueComparator11<T> = ValueComparator9<T>
