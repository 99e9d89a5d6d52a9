/*
 * Declares an empty class with no members and no behaviour.
 */
package fi.lordazo.app.splash

class SplashBackgroundFactory
