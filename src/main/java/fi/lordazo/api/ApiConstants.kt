/*
 * Declares an empty class with no fields, members or behavior.
 */
package fi.lordazo.api

class ApiConstants
