/*
 * Empty public class declaration with no members or constructor parameters.
 */
package fi.lordazo.database.seen

class SeenJobsDatabaseManagerFactory
