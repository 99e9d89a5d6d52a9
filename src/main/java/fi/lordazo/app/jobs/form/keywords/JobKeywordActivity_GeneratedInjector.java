package fi.lordazo.app.jobs.form.keywords;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface JobKeywordActivity_GeneratedInjector {

   /**
    * Called once per activity, through the component cast to this interface.
    */
   void injectJobKeywordActivity(JobKeywordActivity activity);
}
