/*
 * Declares an empty class with no members, fields or constructor parameters.
 */
package fi.lordazo.base.paging

class PagedListConfig
