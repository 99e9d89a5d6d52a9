package fi.lordazo.app.jobs.worker;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module
@InstallIn
@OriginatingElement
public interface FetchJobsCategoriesWorker_HiltModule {
}
