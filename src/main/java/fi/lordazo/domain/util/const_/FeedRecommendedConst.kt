/*
 * An empty class with no members or behavior.
 */
package fi.lordazo.domain.util.const_

class FeedRecommendedConst
