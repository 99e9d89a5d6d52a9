/*
 * Declares an injectable resolver class that holds no members or state.
 */
package fi.lordazo.base.paging

import javax.inject.Inject

class IdsPagingResolver @Inject constructor()
