/*
 * Returns a job id from the Long kept under LAST_JOB_ID_KEY (0 when none), passes a Preference
 * with its successor back to the same DAO, and falls back to minValue when the id lies outside
 * minValue..maxValue.
 */
package androidx.work.impl.utils

import androidx.work.impl.model.Preference
import java.util.concurrent.Callable

class JobSchedulerIdCallable(val generator: IdGenerator, val maxValue: Int) : Callable<Int> {
  val  minValue = 0

  override fun call(): Int {
    val preferenceDao = this.generator.a.d()
    val nextId = preferenceDao.a(LAST_JOB_ID_KEY)
    var id = if (nextId != null) nextId.toInt() else 0

    // At Int.MAX_VALUE the successor wraps to 0 instead of overflowing.
    preferenceDao.b(Preference(LAST_JOB_ID_KEY, (if (id == Int.MAX_VALUE) 0 else id + 1).toLong()))

    // out of range: restart from minValue
    if (id < minValue || id > maxValue) {
      id = minValue
      this.generator.a.d().b(Preference(LAST_JOB_ID_KEY, (id + 1).toLong()))
    }
    return id
  }

  companion object {private  const val LAST_JOB_ID_KEY = "next_job_scheduler_id"}
}
