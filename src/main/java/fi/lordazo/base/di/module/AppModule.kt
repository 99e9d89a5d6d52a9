package fi.lordazo.base.di.module

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import fi.lordazo.domain.actions.GlobalActionsHandler
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.domain.util.message.MessagePublisher
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 * App-wide singletons: the global coroutine scope, the global action channel, the message
 * publisher and Play's review manager. The nested module is installed on its own.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Singleton
    @Provides
    fun getGlobalCoroutineScope(): GlobalCoroutineScope = GlobalCoroutineScopeImpl()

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

    @Singleton
    @Provides
    fun getReviewManager(@ApplicationContext context: Context): ReviewManager =
        ReviewManagerFactory.create(context)

    @Module
    @InstallIn(SingletonComponent::class)
    object AppReplaceableModule
}
