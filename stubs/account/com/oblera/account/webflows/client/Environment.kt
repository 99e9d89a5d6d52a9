// Stands in for the account SDK (com.oblera.account.webflows), which can't be had: no real sign-in.
package com.oblera.account.webflows.client

/** The account service's environments and the base URL of each. */
enum class Environment(val url: String) {
    PRO_FI("https://login.account.example"),
    PRE("https://login.pre.account.example")
}
