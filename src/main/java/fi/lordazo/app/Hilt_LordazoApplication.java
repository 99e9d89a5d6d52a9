package fi.lordazo.app;

import android.app.Application;

/**
 * The supertype of LordazoApplication as the Kotlin compiler reads it; the Hilt processor writes the real class
 * (component creation and injection in onCreate).
 */
public abstract class Hilt_LordazoApplication extends Application {
}
