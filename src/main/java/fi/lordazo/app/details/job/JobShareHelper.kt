/*
 * Declares JobShareHelper as a class with no members.
 */
package fi.lordazo.app.details.job

class JobShareHelper {
}
