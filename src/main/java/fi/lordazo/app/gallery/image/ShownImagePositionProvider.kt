/*
 * Supplies the shown-image position LiveData that thumbnail holders observe.
 */
package fi.lordazo.app.gallery.image

import androidx.lifecycle.MutableLiveData

interface ShownImagePositionProvider {

    fun getPositionLiveData(): MutableLiveData<Int>
}
