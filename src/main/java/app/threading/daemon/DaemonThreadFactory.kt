/*
 * Creates threads named threadName, marked daemon per the flag; daemon threads don't keep the JVM
 * running.
 */
package app.threading.daemon

import java.util.concurrent.ThreadFactory

class DaemonThreadFactory(
    val threadName: String,
    val daemon: Boolean,
) : ThreadFactory {

    override fun newThread(
        runnable: Runnable,
    ): Thread =
        Thread(runnable, threadName)
            .apply {
                isDaemon = daemon
            }
}
