// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.activities

import com.oblera.account.webflows.client.Client

/** Holds the client that the sign-in screen signs in with; the app sets [instance] once, at its start. */
class AuthResultLiveData(val client: Client) {
    companion object {
        var instance: AuthResultLiveData? = null
    }
}
