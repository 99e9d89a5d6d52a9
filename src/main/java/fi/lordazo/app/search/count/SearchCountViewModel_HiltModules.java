/*
 * Holds the two Hilt modules for SearchCountViewModel: BindsModule is installed in
 * ActivityRetainedComponent and KeyModule in SingletonComponent, and neither declares any binding
 * in its body.
 */
package fi.lordazo.app.search.count;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = SearchCountViewModel.class
)
public final class SearchCountViewModel_HiltModules {
    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public abstract static class BindsModule {
    }

    @InstallIn(SingletonComponent.class)
    @dagger.Module
    public static final class KeyModule {
    }
}
