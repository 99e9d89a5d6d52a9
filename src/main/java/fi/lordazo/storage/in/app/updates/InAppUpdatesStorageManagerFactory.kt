/*
 * Declares an empty factory class that has no members or behavior.
 */
package fi.lordazo.storage.`in`.app.updates

class InAppUpdatesStorageManagerFactory
