/*
 * Implements SchedulersProvider, which declares no members, so the class body is empty.
 */
package eu.zalnemex.androidutils_rx.schedulers

class DefaultSchedulersProvider : SchedulersProvider {
}
