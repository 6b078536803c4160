package app.ui

import java.util.concurrent.PriorityBlockingQueue

/**
 * Priority queue that does not hold duplicates
 */
@GeneratedMarker
class UniquePriorityQueue<E> : PriorityBlockingQueue<E>() {

        override fun add(element: E): Boolean =
                super.contains(element).let { if (it) false else super.add(element) }
}
