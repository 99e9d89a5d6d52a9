package fi.lordazo.base.providers.dispatcher

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The exposed dispatcher is always the constructor argument, never Default or Main.
 */
@Singleton
class CoroutineDispatcherProviderImpl @Inject constructor(
    override val dispatcher: CoroutineDispatcher,
) : CoroutineDispatcherProvider {
    init {
        // The default and main dispatchers are read here but not kept.
        Dispatchers.Default
        Dispatchers.Main
    }
}
