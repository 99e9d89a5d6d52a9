/*
 * An empty class with no constructor parameters, members or stored state.
 */
package fi.lordazo.base.crash

class CrashStorageManager
