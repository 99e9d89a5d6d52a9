/*
 * Adapts a stored callback to the permission library's result handler. Kind 0 treats it as a
 * no-argument action; any other kind treats it as a handler that receives the whole
 * PermissionResult.
 */
package fi.lordazo.base.location

import com.github.florent37.runtimepermission.PermissionResult

class PermissionResultCallback(
    private val callback: Function<*>,
    private val kind: Int
) : (PermissionResult) -> Unit {
    /**
     * The callback's arity must match kind, because a mismatched cast throws ClassCastException
     * when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: PermissionResult) {
        when (kind) {
            // Runs the action only when at least one permission was accepted.
            0 -> {
                if (result.accepted.isNotEmpty()) {
                    (callback as () -> Unit)()
                }
            }

            else -> (callback as (PermissionResult) -> Unit)(result)
        }
    }
}
