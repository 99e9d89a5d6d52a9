/*
 * A LiveEvent whose value type is Unit, so it carries no payload.
 */
package eu.zalnemex.androidutils.live.data

class SimpleLiveEvent : LiveEvent<Unit>()
