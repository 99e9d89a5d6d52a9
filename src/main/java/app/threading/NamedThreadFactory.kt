/*
 * Creates threads that all carry the same unnumbered name, at priority 5, Thread.NORM_PRIORITY.
 */
package app.threading

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    val threadName: String,
) : ThreadFactory {
    override fun newThread(
        runnable: Runnable,
    ): Thread =
        Thread(runnable)
            .apply {
                name = threadName
                priority = 5
            }
}
