package fi.lordazo.base.providers.version.code

import android.os.Build
import fi.lordazo.domain.main.version.VersionDataProvider

class VersionDataProviderImpl : VersionDataProvider {
    /**
     * Read once at construction; the other two values are fixed constants.
     */
    override val sdkVersion: Int = Build.VERSION.SDK_INT
    override val versionName: String
        get() = "3.16.0"
    override val versionCode: Int
        get() = 727
}
