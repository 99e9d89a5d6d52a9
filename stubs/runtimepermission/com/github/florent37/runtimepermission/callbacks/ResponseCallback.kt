// Stand-in for florent37's runtime-permission library (com.github.florent37.runtimepermission), which the registry
// doesn't serve: called with the answer to a permission request, granted or not.
package com.github.florent37.runtimepermission.callbacks

import com.github.florent37.runtimepermission.PermissionResult

fun interface ResponseCallback {
    fun onResponse(result: PermissionResult?)
}
