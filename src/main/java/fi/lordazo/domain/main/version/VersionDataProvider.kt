/*
 * Combines the version code and SDK level with a string version name.
 */
package fi.lordazo.domain.main.version

interface VersionDataProvider: VersionCodeProvider, SDKVersionProvider {
	val versionName : String
}
