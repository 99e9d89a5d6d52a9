/*
 * Serializes an uncaught throwable into cacheDir/crashes/crashlog, replacing any earlier log, then
 * exits the process.
 */
package app.crash

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectOutputStream
import kotlin.system.exitProcess

class CrashHandler(val context: Context) : Thread.UncaughtExceptionHandler {
	override fun uncaughtException(t: Thread?, e: Throwable) {
		// create in cache dir
		val dir = File(context.cacheDir.toString() + "/crashes")
		if (!dir.exists()) {
			dir.mkdirs()
		}
		val file = File(dir, "crashlog")
		// The finally block exits with status 2 even when opening the stream or serializing the
		// throwable fails.
		try {
			val oos = ObjectOutputStream(FileOutputStream(file))
			oos.use { it.writeObject(e) }
		} finally {
			// exit
			exitProcess(2)
		}
	}
}
