package fi.lordazo.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.lordazo.repository.api._new.ApartmentSearchParamsApiModelCreator
import fi.lordazo.repository.api.handler.ApiRequestHandler
import fi.lordazo.repository.api.service.ApiService
import fi.lordazo.repository.app.authorization.AuthenticatedRequestExecutor
import fi.lordazo.repository.app.authorization.BackendService
import javax.inject.Singleton

/**
 * The main API: every call goes through the executor, which picks the service for anonymous or
 * signed-in calls.
 */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    @Singleton
    fun getApiService(executor: AuthenticatedRequestExecutor): ApiService = BackendService(executor)

    @Provides
    fun getApiRequestHandler(): ApiRequestHandler = ApiRequestHandler()

    /**
     * Every call returns a new creator.
     */
    @Provides
    fun getApartmentSearchParamsApiModelCreator(): ApartmentSearchParamsApiModelCreator =
        ApartmentSearchParamsApiModelCreator()
}
