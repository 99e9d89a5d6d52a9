/*
 * Declares an interface with no members, which DefaultSchedulersProvider implements.
 */
package eu.zalnemex.androidutils_rx.schedulers

interface SchedulersProvider {
}
