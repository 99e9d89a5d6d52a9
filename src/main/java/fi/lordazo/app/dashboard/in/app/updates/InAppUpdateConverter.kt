/*
 * Holds the type converter that InAppUpdatesConverter uses to map each entry's priority.
 */
package fi.lordazo.app.dashboard.`in`.app.updates

import javax.inject.Inject

class InAppUpdateConverter @Inject constructor(val typeConverter: InAppUpdateTypeConverter)
