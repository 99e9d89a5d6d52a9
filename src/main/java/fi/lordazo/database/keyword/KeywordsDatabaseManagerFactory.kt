/*
 * Declares a factory class that has no members and holds no state.
 */
package fi.lordazo.database.keyword

class KeywordsDatabaseManagerFactory
