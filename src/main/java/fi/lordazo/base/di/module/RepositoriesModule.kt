package fi.lordazo.base.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fi.lordazo.domain.database.job.JobSearchLocationDatabaseManager
import fi.lordazo.domain.database.job.JobTaskAreaDatabaseManager
import fi.lordazo.domain.database.search.PreviousSearchesDatabaseManager
import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.repository.api._new.ApartmentSearchParamsApiModelCreator
import fi.lordazo.repository.api.service.ApiService
import fi.lordazo.repository.app.jobs.JobsRepositoryImpl
import fi.lordazo.repository.app.jobs.details.JobDetailsRepositoryImpl
import fi.lordazo.repository.app.jobs.location.JobLocationRepositoryImpl
import fi.lordazo.repository.app.search.guard.count.SearchCountRepositoryImpl
import javax.inject.Singleton

/**
 * Everything here lives in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoriesModule {

    // Jobs. The jobs repository keeps the task areas and locations in memory, so it is one for
    // the app.
    @Singleton
    @Provides
    fun getJobsRepositoryImpl(
        apiService: ApiService,
        previousSearchesDatabaseManager: PreviousSearchesDatabaseManager,
        searchCountRepository: SearchCountRepositoryImpl,
        jobTaskAreaDatabaseManager: JobTaskAreaDatabaseManager,
        jobSearchLocationDatabaseManager: JobSearchLocationDatabaseManager,
    ): JobsRepositoryImpl = JobsRepositoryImpl(
        apiService,
        previousSearchesDatabaseManager,
        searchCountRepository,
        jobTaskAreaDatabaseManager,
        jobSearchLocationDatabaseManager,
    )

    @Provides
    fun getJobsRepository(repository: JobsRepositoryImpl): JobsRepository = repository

    @Provides
    fun getJobLocationRepositoryImpl(apiService: ApiService): JobLocationRepositoryImpl =
        JobLocationRepositoryImpl(apiService)

    @Provides
    fun getJobDetailsRepositoryImpl(apiService: ApiService): JobDetailsRepositoryImpl =
        JobDetailsRepositoryImpl(apiService)

    @Provides
    fun getSearchCountRepositoryImpl(
        apiService: ApiService,
        apiModelCreator: ApartmentSearchParamsApiModelCreator,
    ): SearchCountRepositoryImpl = SearchCountRepositoryImpl(apiService, apiModelCreator)
}
