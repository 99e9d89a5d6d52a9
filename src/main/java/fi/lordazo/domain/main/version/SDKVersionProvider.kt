/*
 * Exposes the platform SDK level as a single read-only integer.
 */
package fi.lordazo.domain.main.version

interface SDKVersionProvider {
	val sdkVersion: Int
}
