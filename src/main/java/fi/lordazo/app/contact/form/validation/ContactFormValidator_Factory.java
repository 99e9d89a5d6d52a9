/*
 * Supplies ContactFormValidator instances through Dagger's Factory interface; each get() call
 * builds a new validator with its no-argument constructor, so no instance is cached or shared.
 */
package fi.lordazo.app.contact.form.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactFormValidator_Factory implements Factory<ContactFormValidator> {
  @Override
  public ContactFormValidator get() {
    return new ContactFormValidator();
  }

  public static final class InstanceHolder {
  }
}
