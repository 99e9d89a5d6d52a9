/*
 * Declares an empty factory class with no members or constructor parameters.
 */
package fi.lordazo.storage.permission

class PermissionStorageManagerFactory
