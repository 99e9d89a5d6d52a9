/*
 * Fixes the LiveDataDelegate value type to String and adds no members.
 */
package eu.zalnemex.androidutils.live.data

class StringLiveDataDelegate : LiveDataDelegate<String>()
