/*
 * Declares an empty class with no members.
 */
package eu.zalnemex.androidutils

class StringConstants
