/*
 * Implements the androidx Function interface with the same input and output type.
 */
package eu.zalnemex.androidutils.live.data

import androidx.arch.core.util.Function

class ArchFunction<T> : Function<T, T> {
    override fun apply(input: T?): T? {
        TODO("not implemented")
    }
}
