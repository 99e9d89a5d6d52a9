/*
 * Builds the app-wide infrastructure objects and binds the login, user-data, in-app message and
 * update interfaces to their implementations. The coroutine scope, action handler, message
 * publisher, both login-state managers and Play's managers are @Singleton. The unscoped interface
 * bindings hand back those scoped instances, so every consumer of LoginStateProvider sees the same
 * LoginStateManager. The nested AppReplaceableModule wires the account implementation to both
 * ObleraAccountAuth and AuthenticatedRequestExecutor.
 */
package fi.lordazo.base.di.module

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fi.lordazo.app.`in`.app.messages.CustomInAppMessageDisplay
import fi.lordazo.app.`in`.app.messages.InAppMessageShowEventProvider
import fi.lordazo.app.dashboard.`in`.app.updates.CanShowFlexibleUpdateTypeResolver
import fi.lordazo.app.dashboard.`in`.app.updates.CanShowFlexibleUpdateTypeResolverImpl
import fi.lordazo.domain.actions.GlobalActionsHandler
import fi.lordazo.domain.main.authorization.ObleraAccountAuth
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.domain.repository.authorization.login.state.LoginStateManager
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.user.UserDataProvider
import fi.lordazo.domain.storage.auth.AuthStorageManager
import fi.lordazo.domain.storage.data.DataStorageManager
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.domain.util.message.MessagePublisher
import fi.lordazo.repository.app.authorization.AuthenticatedRequestExecutor
import fi.lordazo.repository.app.authorization.ObleraAccountAuthImpl
import fi.lordazo.repositories.authorization.login.state.OldLoginStateManagerImpl
import fi.lordazo.repositories.user.UserDataManager
import fi.lordazo.repositories.user.UserDataManagerImpl
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 * App-wide singletons: the global coroutine scope, the global action channel, the message
 * publisher and Play's update and review managers. The nested module is installed on its own.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * One scope for the whole app, built on a SupervisorJob with no dispatcher. The message
     * publisher below runs in it.
     */
    @Singleton
    @Provides
    fun getGlobalCoroutineScope(): GlobalCoroutineScope = GlobalCoroutineScopeImpl()

    /**
     * A single handler instance, so every component that injects it works with the same object.
     */
    @Singleton
    @Provides
    fun getGlobalActionsHandler(): GlobalActionsHandler = GlobalActionsHandler()

    /**
     * Messages are published on the main dispatcher, where the snackbars that show them live.
     */
    @Singleton
    @Provides
    fun getMessagePublisher(scope: GlobalCoroutineScope): MessagePublisher =
        MessagePublisher(scope, Dispatchers.Main)

    /**
     * The account login state, kept in memory over its storage.
     */
    @Singleton
    @Provides
    fun getLoginStateManager(authStorageManager: AuthStorageManager): LoginStateManager =
        LoginStateManager(authStorageManager)

    /**
     * Unscoped, but it returns the singleton LoginStateManager, so the provider and the manager
     * are one object.
     */
    @Provides
    fun getLoginStateProvider(loginStateManager: LoginStateManager): LoginStateProvider = loginStateManager

    /**
     * The old (e-mail) login's session, which is migrated to the account login.
     */
    @Singleton
    @Provides
    fun getOldLoginStateManager(
        dataStorageManager: DataStorageManager,
        userDataManager: UserDataManager
    ): OldLoginStateManager = OldLoginStateManagerImpl(dataStorageManager, userDataManager)

    /**
     * UserDataManagerImpl backs both UserDataManager and UserDataProvider. These methods add no
     * scope, so the two interfaces share an instance only if the implementation class itself is
     * scoped.
     */
    @Provides
    fun getUserDataManager(userDataManager: UserDataManagerImpl): UserDataManager = userDataManager

    @Provides
    fun getUserDataProvider(userDataManager: UserDataManagerImpl): UserDataProvider = userDataManager

    /**
     * The display object is itself the source of show events, so consumers of the provider observe
     * the display injected here.
     */
    @Provides
    fun getInAppMessageShowEventProvider(display: CustomInAppMessageDisplay): InAppMessageShowEventProvider = display

    /**
     * Play's update manager, created once from the application context.
     */
    @Singleton
    @Provides
    fun getAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager =
        AppUpdateManagerFactory.create(context)

    /**
     * Hilt constructs CanShowFlexibleUpdateTypeResolverImpl through its injected constructor; each
     * request gets a new resolver unless that class is scoped.
     */
    @Provides
    fun getCanShowFlexibleUpdateTypeResolver(
        resolver: CanShowFlexibleUpdateTypeResolverImpl
    ): CanShowFlexibleUpdateTypeResolver = resolver

    @Singleton
    @Provides
    fun getReviewManager(@ApplicationContext context: Context): ReviewManager =
        ReviewManagerFactory.create(context)

    /**
     * The account implementation behind both the sign-in interface and the authenticated API calls.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    object AppReplaceableModule {

        // ObleraAccountAuthImpl serves both this interface and AuthenticatedRequestExecutor below,
        // which BackendService in ApiModule receives. These methods add no scope, so the two share
        // one object only if the implementation class is scoped. Being a separate @InstallIn
        // module, this one can be swapped with @UninstallModules or @TestInstallIn without
        // dropping the rest of AppModule.
        @Provides
        fun getObleraAccountAuth(auth: ObleraAccountAuthImpl): ObleraAccountAuth = auth

        @Provides
        fun getAuthenticatedRequestExecutor(auth: ObleraAccountAuthImpl): AuthenticatedRequestExecutor = auth
    }
}
