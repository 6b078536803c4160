package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Observers of the bundled reactive copy that the pen SDK's flows run through: the "all match" observer answers
 * false at the first value that fails (and stops listening), true when every value passed, and turns a throwing
 * condition into an error while letting a fatal one through; the retry observer resubscribes on an error while
 * its count lasts and its condition agrees, and passes the error on after that.
 */
class ReactiveObserversTest {

    private class Upstream : FlowSubscription {
        var cancelled = false
        override fun request(n: Long) = Unit
        override fun cancel() { cancelled = true }
        override fun dispatch(n: Int, vararg args: Any?) = null
    }

    private class Answers : SingleCallback<Boolean> {
        val signals = mutableListOf<Any>()
        override fun onError(th: Throwable) { signals.add(th) }
        override fun onSubscribe(subscriptionHandle: SubscriptionHandle) = Unit
        override fun onSuccess(t: Boolean) { signals.add(t) }
        override fun dispatch(i: Int, vararg args: Any?) = null
    }

    private fun condition(test: (Int) -> Boolean) = object : ItemPredicate<Int> {
        override fun test(value: Int) = test(value)
        override fun dispatch(n: Int, vararg args: Any?) = null
    }

    /** Feeds [values] to an "all match" observer over [test]; what its downstream got and whether it cancelled. */
    private fun allMatch(values: List<Int>, test: (Int) -> Boolean): Pair<List<Any>, Boolean> {
        val answers = Answers()
        val upstream = Upstream()
        val observer = FilterSingleObserver(answers, condition(test))
        observer.onSubscribe(upstream)
        values.forEach(observer::onNext)
        observer.onComplete()
        return answers.signals to upstream.cancelled
    }

    @Test
    fun allMatchAnswersAtTheFirstFailureAndReportsAThrowingCondition() {
        assertEquals(listOf<Any>(true) to false, allMatch(listOf(2, 4, 6)) { it % 2 == 0 })
        assertEquals(listOf<Any>(false) to true, allMatch(listOf(2, 3, 4)) { it % 2 == 0 })

        val failure = IllegalStateException("unreadable")
        assertEquals(listOf<Any>(failure) to true, allMatch(listOf(1, 2)) { throw failure })
        try {
            allMatch(listOf(1)) { throw StackOverflowError() }
            throw AssertionError("a fatal error was swallowed")
        } catch (expected: StackOverflowError) {
        }
    }

    @Test
    fun retryResubscribesWhileItsCountLastsAndItsConditionAgrees() {
        class Failing(val failures: Int) : Publisher<Int> {
            var subscriptions = 0
            override fun subscribe(observer: ReactiveObserver<in Int>) {
                subscriptions++
                if (subscriptions <= failures) observer.onError(IllegalStateException("try $subscriptions"))
                else { observer.onNext(subscriptions); observer.onComplete() }
            }
            override fun dispatch(code: Int, vararg args: Any?) = null
        }
        val signals = mutableListOf<Any>()
        val downstream = object : ReactiveObserver<Int> {
            override fun onComplete() { signals.add("done") }
            override fun onError(error: Throwable) { signals.add(error.message!!) }
            override fun onNext(value: Int) { signals.add(value) }
            override fun onSubscribe(handle: SubscriptionHandle) = Unit
            override fun dispatch(n: Int, vararg args: Any?) = null
        }
        fun retry(failures: Int, count: Long, agrees: Boolean): Failing {
            signals.clear()
            val source = Failing(failures)
            val retryCondition = object : ItemPredicate<Throwable> {
                override fun test(value: Throwable) = agrees
                override fun dispatch(n: Int, vararg args: Any?) = null
            }
            RetryObserver(downstream, count, retryCondition, DisposableReference3(), source).resubscribe()
            return source
        }

        assertEquals(3, retry(failures = 2, count = 2, agrees = true).subscriptions)
        assertEquals(listOf<Any>(3, "done"), signals)
        assertEquals(3, retry(failures = 3, count = 2, agrees = true).subscriptions)
        assertEquals(listOf<Any>("try 3"), signals)
        assertEquals(1, retry(failures = 1, count = 5, agrees = false).subscriptions)
        assertEquals(listOf<Any>("try 1"), signals)
    }
}
