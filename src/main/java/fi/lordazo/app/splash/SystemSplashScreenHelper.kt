/*
 * Declares an empty class whose only member is an empty companion object.
 */
package fi.lordazo.app.splash

class SystemSplashScreenHelper {
    companion object
}
