/*
 * Lists the two flows the Facebook connect screen offers, chosen through its arguments.
 */
package fi.lordazo.app.authorization.facebook

enum class ConnectWithFacebookMode {
    CONNECT,
    REGISTER_ACCOUNT
}
