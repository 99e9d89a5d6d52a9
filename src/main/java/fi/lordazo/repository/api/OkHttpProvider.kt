/*
 * Declares a class whose only member is an empty companion object.
 */
package fi.lordazo.repository.api

class OkHttpProvider
{
    companion object
    {
    }
}
