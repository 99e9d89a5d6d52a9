/*
 * Runs one of five blocks chosen by kind, and each block casts target to a different type. A
 * target that does not match the chosen block throws ClassCastException only when call() runs. The
 * blocks are property initializers, so they already exist by the time call() can be invoked.
 */
package androidx.work.impl.utils

import androidx.work.impl.model.Preference
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.Callable
import org.json.JSONException
import org.json.JSONObject

class WorkUtilCallable(val kind: Int, val target: Any) : Callable<Any?> {
  /**
   * Computes a result, or throws an exception if unable to do so.
   *
   * @return computed result
   * @throws Exception if unable to compute a result
   */
  override fun call(): Any? {
    // Kinds 0 to 3 each pick one block. Every other value, negatives included, falls through to
    // synchronizedBlock.
    return when(kind) {

      0 -> {
        generateIdBlock.call()
      }
      1 -> {
        countCallBlock.call()
      }
      2 -> {
        recountCallBlock.call()
      }
      3 -> {
        querySearchResultsCallBlock.call()
      }
      else -> {
        synchronizedBlock.call()
      }
    }
  }

  private val generateIdBlock = Callable<Int> {
    val preferenceDao = (target as IdGenerator).a.d()
    val nextId = preferenceDao.a(NEXT_ALARM_MANAGER_ID_KEY)
    val id = if (nextId != null) nextId.toInt() else 0
    // The same wrap rule as the job id counter applies: at Int.MAX_VALUE the stored successor is
    // 0.
    preferenceDao.b(Preference(NEXT_ALARM_MANAGER_ID_KEY, (if (id == Int.MAX_VALUE) 0 else id + 1).toLong()))
    id
  }

  private val countCallBlock = Callable {
    val campaignCacheClient = target as CampaignCacheClient
    campaignCacheClient.d
  }

  private val recountCallBlock = Callable {
    val taskCompletionSource = target as TaskCompletionSource<Any?>
    taskCompletionSource.b(null)
    // The block returns null whatever b(null) yields.
    null
  }

  private val querySearchResultsCallBlock = Callable {
    val remoteConfigComponent = target as RemoteConfigComponent
    remoteConfigComponent.c(FIREBASE_NAMESPACE)
  }

  private val synchronizedBlock =  Callable<ConfigContainer?> {
    val configStorageClient = target as ConfigStorageClient
    // Locking on the client object serialises this read with any other code that synchronises on
    // the same instance.
    synchronized(configStorageClient) {
      var fis: FileInputStream? = null
      try {
        try {
          fis = configStorageClient.a.openFileInput(configStorageClient.b)
          val available = fis.available()
          // The buffer is sized from available() and filled by a single read before the bytes are
          // decoded as UTF-8.
          val bytes = ByteArray(available)
          fis.read(bytes, 0, available)
          val configString = String(bytes, Charsets.UTF_8)
          // return@Callable leaves only the lambda, and the finally block still closes the stream.
          return@Callable ConfigContainer.a(JSONObject(configString))
        } catch (ex: JSONException) {
          // a malformed cache yields null
        } catch (ex: FileNotFoundException) {
          // a missing cache yields null
        }
      }
      finally {
        // The null check covers the case where openFileInput threw before fis was assigned.
        fis?.close()
      }
      // This line is reached only after a JSONException or FileNotFoundException. Any other
      // exception propagates after the stream is closed.
      return@Callable null
    }
  }

  companion object {
    private  const val NEXT_ALARM_MANAGER_ID_KEY = "next_alarm_manager_id"
    private const val FIREBASE_NAMESPACE = "firebase"
  }
}
