package fi.lordazo.app.saved.searches.form.apartments;

import fi.lordazo.base.activity.BaseActivity;

/**
 * Supertype for the Kotlin compiler; the Hilt processor writes the real class.
 */
public abstract class Hilt_ApartmentSaveSearchFormActivity extends BaseActivity {
}
