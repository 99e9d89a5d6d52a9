/*
 * Binds the sticky sections header row in the apartment details list. Each button is wired to the
 * matching ApartmentDetailsSectionsClickListener callback, and the services button's state follows
 * the item's showServices flag. Holders are created from view binding and reused across binds.
 */
package fi.lordazo.app.details.apartment.adapter.sections

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import fi.lordazo.base.extensions.setButtonEnabled
import fi.lordazo.databinding.ItemApartmentDetailsSectionsBinding

class ApartmentSectionsViewBinder(private val listener: ApartmentDetailsSectionsClickListener) :
    ItemViewBinder<ApartmentSectionsItem, ApartmentSectionsViewBinder.Holder>() {

    /**
     * The id comes only from the flag's JVM hash, 1231 for true and 1237 for false, so any two
     * items with the same flag get the same id.
     */
    override fun getItemId(item: ApartmentSectionsItem): Long = item.showServices.hashCode().toLong()

    override fun onBindViewHolder(holder: Holder, item: ApartmentSectionsItem) {
        holder.binding.apply {
            // Click handlers are set again on every bind. Because holders are recycled, each set
            // replaces whatever handler the previous bind left behind.
            firstButton.setOnClickListener {
                listener.onDescriptionClicked()
            }
            secondButton.setOnClickListener {
                listener.onLocationClicked()
            }
            servicesButton.setOnClickListener {
                listener.onServicesClicked()
            }
            // The value is passed to setButtonEnabled on every bind, so a recycled holder never
            // keeps the state from an earlier item.
            servicesButton.setButtonEnabled(item.showServices)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemApartmentDetailsSectionsBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    inner class Holder(val binding: ItemApartmentDetailsSectionsBinding) : RecyclerView.ViewHolder(binding.root)
}
