/*
 * Declares an empty class with no members or constructor parameters.
 */
package fi.lordazo.storage.app

class AppStorageManagerFactory
