/*
 * Declares UrlFormatter, a class with no members or behaviour.
 */
package fi.lordazo.base.formatter.web

class UrlFormatter
