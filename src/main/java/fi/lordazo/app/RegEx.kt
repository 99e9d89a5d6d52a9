package fi.lordazo.app

/**
 * Patterns for checking user input and reading numbers out of listing texts.
 */
object RegEx {
    val EMAIL = "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+".toRegex()

    /**
     * The first number of a size text, with a decimal point or comma, e.g. "1500" of "1500 m²".
     */
    val SIZE = "(\\d+(?:[.,]\\d+)?)".toRegex()
}
