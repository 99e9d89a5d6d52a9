package fi.lordazo.app.apartments.form.id;

import fi.lordazo.base.activity.BaseActivity;

/**
 * The base that Hilt generates for ApartmentIdSearchActivity; the Kotlin compiler reads this file
 * for the supertype, and the Hilt pass writes the real class again.
 */
public abstract class Hilt_ApartmentIdSearchActivity extends BaseActivity {
}
