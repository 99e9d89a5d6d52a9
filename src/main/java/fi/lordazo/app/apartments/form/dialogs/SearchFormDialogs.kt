/*
 * Declares an empty class with no members, arguments or behaviour.
 */
package fi.lordazo.app.apartments.form.dialogs

class SearchFormDialogs
