package fi.lordazo.base.di.module

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Declares no bindings; anything added lives in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoriesModule
