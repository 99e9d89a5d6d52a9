/*
 * Dagger MembersInjector for SearchFragment, the type Dagger uses to fill in the injectable
 * members of an existing SearchFragment instance.
 */
package fi.lordazo.app.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    @Override
    public void injectMembers(SearchFragment instance) {
        throw null;
    }
}
