/*
 * Declares an empty resolver class with no members or behavior.
 */
package fi.lordazo.legacy.resolver.vendor

class VendorNameResolver
