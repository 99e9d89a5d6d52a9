// Stand-in for florent37's runtime-permission library (com.github.florent37.runtimepermission), which the registry
// doesn't serve: the answer to one permission request.
package com.github.florent37.runtimepermission

class PermissionResult(
    val runtimePermission: RuntimePermission,
    val accepted: List<String>,
    val denied: List<String>,
) {
    /** True when every requested permission was granted. */
    val isAccepted: Boolean get() = denied.isEmpty()
}
