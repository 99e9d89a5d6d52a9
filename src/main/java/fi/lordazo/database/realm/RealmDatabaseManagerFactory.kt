/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package fi.lordazo.database.realm

class RealmDatabaseManagerFactory
