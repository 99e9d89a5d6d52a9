/*
 * Calls a() on the given TooBigSearchView on every click. Both branches of kind run the same call,
 * so kind never changes the result.
 */
package app.ui.clicks

import android.view.View
import eu.zalnemex.androidutils.extensions.a
import fi.lordazo.base.ui.too.big.search.TooBigSearchView

class TooBigSearchClickListener(val view: TooBigSearchView, val kind:Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(kind){
           0 ->{
               view.a()
           }
            else ->         view.a()

        }

    }
}
