/*
 * Declares an empty class with no members or constructor parameters.
 */
package fi.lordazo.repository.api

class ApiConstant()
{
}
