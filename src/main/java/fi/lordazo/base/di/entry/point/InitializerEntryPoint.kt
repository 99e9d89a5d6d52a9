/*
 * Lets code that cannot use field injection reach app-wide singletons: the version data, the
 * stored data, account auth, the in-app message display, debug storage and the Hilt worker
 * factory. As an early entry point, it is read through EarlyEntryPoints. In Hilt tests it resolves
 * from a separate singleton component.
 */
package fi.lordazo.base.di.entry.point

import androidx.hilt.work.HiltWorkerFactory
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.components.SingletonComponent
import fi.lordazo.app.`in`.app.messages.CustomInAppMessageDisplay
import fi.lordazo.base.providers.version.code.VersionDataProviderImpl
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.domain.storage.debug.DebugStorageManager

@EarlyEntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerEntryPoint {
    val versionDataProvider: VersionDataProviderImpl
    val dataStorageManager: DataStorageManager
    val obleraAccountAuth: ObleraAccountAuth
    val inAppMessageDisplay: CustomInAppMessageDisplay
    val debugStorageManager: DebugStorageManager

    val workerFactory: HiltWorkerFactory
}
