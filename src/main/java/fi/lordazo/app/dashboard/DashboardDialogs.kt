/*
 * Declares an empty DashboardDialogs class with no members.
 */
package fi.lordazo.app.dashboard

class DashboardDialogs
