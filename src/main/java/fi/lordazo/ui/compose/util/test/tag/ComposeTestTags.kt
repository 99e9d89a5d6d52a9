/*
 * Declares ComposeTestTags as a class with no constructor parameters or members.
 */
package fi.lordazo.ui.compose.util.test.tag

class ComposeTestTags
