/*
 * Builds an action that calls the Job provider and ignores the returned Job.
 */
package app.ui

import kotlinx.coroutines.Job

@Suppress("ObjectLiteralToLambda")
fun jobCancelLambda(jobProvider: () -> Job): () -> Unit {
  return object : () -> Unit {
    override fun invoke() {
      jobProvider.invoke()
    }
  }
}
