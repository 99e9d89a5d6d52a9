// Stand-in for florent37's runtime-permission library, Kotlin part (com.github.florent37.runtimepermission.kotlin),
// which the registry doesn't serve: wrapping a request asks for it, and the askPermission extensions ask for the
// given permissions and pass the answer, granted or not, to the block.
package com.github.florent37.runtimepermission.kotlin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.runtimepermission.PermissionResult
import com.github.florent37.runtimepermission.RuntimePermission

class KotlinRuntimePermission(val runtimePermission: RuntimePermission) {
    init {
        runtimePermission.ask()
    }
}

fun FragmentActivity.askPermission(
    vararg permissions: String,
    block: (PermissionResult) -> Unit
): KotlinRuntimePermission = KotlinRuntimePermission(
    RuntimePermission(this).request(*permissions).onResponse { block(it!!) }
)

fun Fragment.askPermission(
    vararg permissions: String,
    block: (PermissionResult) -> Unit
): KotlinRuntimePermission = KotlinRuntimePermission(
    RuntimePermission(activity).request(*permissions).onResponse { block(it!!) }
)
