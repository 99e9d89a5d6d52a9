/*
 * Turns a Suffix into text by mapping its ordinal to a fixed string resource id and reading that
 * string from the given context.
 */
package fi.lordazo.base.formatter

import android.content.Context
import javax.inject.Inject

class SuffixResolver @Inject constructor() {

    fun resolve(context: Context, suffix: Suffix): String {
        // One string resource per suffix, in the enum's declaration order
        return context.getString(when (suffix.ordinal) {
            0 -> 2131886354
            1 -> 2131886356
            2 -> 2131886357
            3 -> 2131886355
            4 -> 2131886358
            5 -> 2131886359
            6 -> 2131886360
            // An ordinal of 8 or more throws NoWhenBranchMatchedException, so every new Suffix
            // entry needs a branch here.
            7 -> 2131887032
            else -> throw NoWhenBranchMatchedException()
        })
    }
}
