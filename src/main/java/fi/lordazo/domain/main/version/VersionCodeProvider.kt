/*
 * Exposes an integer version code through one read-only property.
 */
package fi.lordazo.domain.main.version

interface VersionCodeProvider {
	val versionCode	: Int
}
