/*
 * Declares the Dagger Factory through which the graph asks for a
 * ReportSuspiciousListingFormValidator. Its annotations record Dagger's scope and qualifier
 * metadata and suppress the listed warnings.
 */
package fi.lordazo.app.report.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportSuspiciousListingFormValidator_Factory implements Factory<ReportSuspiciousListingFormValidator> {
    @Override
    public final ReportSuspiciousListingFormValidator get() {
        throw null;
    }
}
