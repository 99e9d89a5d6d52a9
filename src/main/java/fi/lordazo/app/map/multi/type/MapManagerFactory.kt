/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package fi.lordazo.app.map.multi.type

class MapManagerFactory
