/*
 * Declares an empty singleton object; it holds no members or state.
 */
package fi.lordazo.legacy.resolver.lot.ownership

object LotOwnershipNameResolver
