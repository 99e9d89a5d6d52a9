/*
 * Declares a class with no members and only a default constructor.
 */
package fi.lordazo.database.search

class PreviousSearchesDatabaseManagerFactory
