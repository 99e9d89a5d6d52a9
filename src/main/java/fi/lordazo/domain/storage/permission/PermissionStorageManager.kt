package fi.lordazo.domain.storage.permission

/**
 * Permission request bookkeeping: request code, timestamps and a denial counter.
 */
interface PermissionStorageManager {
    fun setRequestCode(code: Int)
    fun getRequestCode(): Int
    fun getLastRequestTime(): Long
    fun setLastRequestTime(time: Long)
    fun getDeniedCount(): Int
    fun setDeniedCount(count: Int)
    fun getGrantedTime(): Long
    fun setGrantedTime(time: Long)
}
