/*
 * Shows an insurance calculator row in the details list. The user types an area, the shared
 * InsuranceCalculatorDataProvider computes a price, and the row shows that price with a per-month
 * euro suffix. Binding restores the holder's last input and price, installs a fresh TextWatcher
 * that sends each edit to calculateInsurancePrice, and routes button clicks to the listener.
 * Prices come back through the provider's insurancePriceView LiveData, which a holder observes
 * only between attach and detach.
 */
package fi.lordazo.app.details.apartment.adapter.insurance.calculator

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import fi.lordazo.app.details.apartment.model.insurance.calculator.ApartmentInsuranceCalculatorItem
import fi.lordazo.app.details.apartment.use.cases.InsuranceCalculatorDataProvider
import fi.lordazo.base.formatter.Suffix
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.base.ui.textwatcher.NumberFormattingTextWatcher
import fi.lordazo.databinding.ItemApartmentDetailsInsuranceCalculatorBinding
import fi.lordazo.domain.util.locale.Locales
import java.text.NumberFormat

class ApartmentInsuranceCalculatorViewBinder(
    private val suffixResolver: SuffixResolver,
    dataProvider: InsuranceCalculatorDataProvider,
    private val listener: InsuranceCalculatorClickListener
) : ItemViewBinder<ApartmentInsuranceCalculatorItem, ApartmentInsuranceCalculatorViewBinder.Holder>() {

    /**
     * One provider serves every holder of this binder, so every attached holder observes the same
     * insurancePriceView and receives each computed price.
     */
    private val dataProvider: InsuranceCalculatorDataProvider = dataProvider

    override fun getItemId(item: ApartmentInsuranceCalculatorItem): Long = item.hashCode().toLong()

    override fun onBindViewHolder(holder: Holder, item: ApartmentInsuranceCalculatorItem) {
        holder.item = item
        // This runs on every bind with the item's initial price and lead type; the provider
        // decides whether a lead is actually created.
        dataProvider.createLeadIfNeeded(item.initialPrice, item.leadType)

        holder.binding.run {
            // The previous bind's watcher is removed first, so the setText below does not trigger
            // a recalculation and watchers do not stack up across rebinds.
            insuranceAreaEditText.removeTextChangedListener(holder.textWatcher)
            insuranceAreaEditText.setText(holder.inputText ?: item.initialArea)
            // Shows the last observed price, or the item's initial price until the provider has
            // emitted one.
            resultText.text = holder.formatPrice(holder.insurancePrice ?: item.initialPrice)
            insuranceAreaEditText.apply {
                addTextChangedListener(
                    object : TextWatcher {

                        override fun beforeTextChanged(state: CharSequence?, receivedInt: Int, valueInt: Int, countInt: Int) {
                            //NOOP
                        }

                        override fun onTextChanged(stateCharSequence: CharSequence?, receivedInt: Int, valueInt: Int, countInt: Int) {
                            val areaInput = stateCharSequence.toString()
                            holder.inputText = areaInput
                            // A decimal comma is accepted: "54,5" becomes 54.5f, and non-numeric
                            // input such as "abc" becomes 0f.
                            val areaInFloat = areaInput.replace(",", ".").toFloatOrNull() ?: 0f
                            // holder.item is read when the text changes, so the card type follows
                            // the latest bind. The computed result arrives through the observer.
                            dataProvider.calculateInsurancePrice(holder.item.cardType, areaInFloat)
                        }

                        override fun afterTextChanged(editable: Editable?) {
                            //NOOP
                        }
                    }.also { watcher ->
                        holder.textWatcher = watcher
                    }
                )
            }

            calculateButton.setOnClickListener {
                listener.onUrlClick(item.redirectionUrl)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: Holder) {
        // observeForever is not tied to a lifecycle, so onViewDetachedFromWindow must remove the
        // observer or it keeps updating a detached view.
        holder.binding.insuranceAreaEditText.addTextChangedListener(holder.numberWatcher)
        dataProvider.insurancePriceView
            .observeForever(holder.observer)
    }

    override fun onViewDetachedFromWindow(holder: Holder) {
        holder.binding.insuranceAreaEditText.removeTextChangedListener(holder.numberWatcher)
        dataProvider.insurancePriceView
            .removeObserver(holder.observer)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemApartmentDetailsInsuranceCalculatorBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    inner class Holder(val binding: ItemApartmentDetailsInsuranceCalculatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var item: ApartmentInsuranceCalculatorItem

        private val suffix: String = suffixResolver.resolve(binding.root.context, Suffix.EURO_PER_MONTH)

        /**
         * Stores the price so a later rebind can show it, renders it, then reports it back to the
         * provider.
         */
        val observer = Observer<Float> { insurancePrice ->
            this.insurancePrice = insurancePrice
            binding.resultText.text = formatPrice(insurancePrice)
            dataProvider.updateInteractionsForLead(insurancePrice)
        }

        val numberWatcher = NumberFormattingTextWatcher()
        var textWatcher: TextWatcher? = null

        var inputText: String? = null
        var insurancePrice: Float? = null

        fun formatPrice(price: Float): SpannedString {
            return SpannableStringBuilder().apply {
                // Finnish formatting uses a decimal comma, so 12.5f renders as "12,5", followed by
                // a space and the suffix at half size.
                append(NumberFormat.getInstance(Locales.FINLAND).format(price))
                append(" ")
                val start = length
                append(suffix)
                setSpan(
                    RelativeSizeSpan(0.5f),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.let(::SpannedString)
        }
    }
}
