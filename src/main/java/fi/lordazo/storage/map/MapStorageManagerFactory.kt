/*
 * Declares an empty factory class that has no members or behavior.
 */
package fi.lordazo.storage.map

class MapStorageManagerFactory
