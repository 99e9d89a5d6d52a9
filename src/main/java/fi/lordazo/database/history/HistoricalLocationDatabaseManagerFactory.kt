/*
 * Declares a class with no members, constructor parameters or behavior.
 */
package fi.lordazo.database.history

class HistoricalLocationDatabaseManagerFactory
