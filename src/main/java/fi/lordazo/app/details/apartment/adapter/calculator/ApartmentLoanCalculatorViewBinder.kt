/*
 * Binds a loan calculator card whose four inputs (price, period in years, interest rate, own
 * savings) live as mutable state on the view holder. onBindViewHolder seeds that state from the
 * item and wires each field through bindEditText, which writes the value into the EditText and
 * attaches a text watcher. Each edit that parses writes back to the holder state and calls
 * updateCalculation, which recomputes the monthly payment, rewires the calculate button and fills
 * the logo row. Pressing the button sends the current inputs to the listener as LoanParams.
 */
package fi.lordazo.app.details.apartment.adapter.calculator

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.google.android.flexbox.FlexboxLayout
import eu.zalnemex.androidutils.extensions.addOnTextChangeListener
import fi.lordazo.app.details.apartment.loan.LoanCalculator
import fi.lordazo.base.extensions.loadImage
import fi.lordazo.base.extensions.dpToPx
import fi.lordazo.databinding.ItemLoanCalculatorBinding
import fi.lordazo.domain.main.apartments.details.loan.calculator.LoanParams
import fi.lordazo.domain.util.NumberFormatter
import kotlin.math.pow
import kotlin.math.roundToLong

internal class ApartmentLoanCalculatorViewBinder(
    private val listener: LoanCalculatorClickListener,
    private val loanCalculator: LoanCalculator = LoanCalculator(),
) : ItemViewBinder<ApartmentLoanCalculatorItem, ApartmentLoanCalculatorViewBinder.Holder>() {

    /**
     * A data class hash, so equal items report the same id.
     */
    override fun getItemId(item: ApartmentLoanCalculatorItem): Long = item.hashCode().toLong()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, item: ApartmentLoanCalculatorItem) {
        holder.item = item

        // Only a holder's first bind seeds these values, so later binds keep what the user typed.
        // Savings default to 10% of the price, e.g. 200 000 gives 20 000.
        if (holder.loanPrice == null) {
            holder.loanPrice = item.totalPrice
            holder.ownSavings = (item.totalPrice * 0.10f).roundToLong()
        }

        with(holder.binding) {
            holder.bindEditText(
                editText = priceEditText,
                number = holder.loanPrice!!,
                decimalAllowed = false,
                fieldSetter = { holder.loanPrice = it.toLong() }
            )
            holder.bindEditText(
                editText = loanPeriodEditText,
                number = holder.loanPeriod,
                decimalAllowed = false,
                fieldSetter = { holder.loanPeriod = it.toInt() }
            )
            holder.bindEditText(
                editText = interestRateEditText,
                number = holder.interestRate,
                decimalAllowed = true,
                fieldSetter = { holder.interestRate = it.toDouble() }
            )
            holder.bindEditText(
                editText = ownSavingsEditText,
                number = holder.ownSavings,
                decimalAllowed = false,
                fieldSetter = { holder.ownSavings = it.toLong() }
            )

            // Runs after item and loanPrice have been set above, because it reads both.
            holder.updateCalculation()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        val binding = ItemLoanCalculatorBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    inner class Holder(
        val binding: ItemLoanCalculatorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        lateinit var item: ApartmentLoanCalculatorItem

        /**
         * Null until the first bind, and later code force-unwraps it, so it must be set before
         * updateCalculation or a button click runs.
         */
        var loanPrice: Long? = null
        var ownSavings: Long = 0L
        var interestRate: Double = 3.5
        var loanPeriod: Int = 25

        /**
         * Fields that already have a watcher. bindEditText runs on every bind, and add returns
         * false for a field it already holds, so no second watcher is stacked.
         */
        private val watchedFields = mutableSetOf<EditText>()

        @SuppressLint("SetTextI18n")
        fun updateCalculation() {
            val logoUrls = item.loanCalculatorList.mapNotNull { it.logoUrl }

            // A period of zero or less shows a dash instead of dividing by zero months.
            val monthly = if (loanPeriod > 0) {
                val loanAmount = loanPrice!! - ownSavings
                val months = loanPeriod * 12
                val yearlyRate = interestRate / 100
                // A nonzero rate uses the annuity formula, e.g. 180 000 at 3.5% over 25 years
                // gives a monthly rate of about 0.0029167, (1+r)^300 of about 2.396 and a payment
                // of about 901.
                val payment = if (yearlyRate == 0.0) {
                    // Zero interest splits the loan evenly with truncating Long division, e.g. 180
                    // 000 over 300 months gives 600.
                    loanAmount / months
                } else {
                    // Annuity loan: equal monthly payments
                    val monthlyRate = yearlyRate / 12
                    ((monthlyRate / ((1 + monthlyRate).pow(months) - 1) + monthlyRate) * loanAmount).roundToLong()
                }
                payment.toString()
            } else {
                "-"
            }

            with(binding) {
                monthlyLoanPayment.text = monthly
                // The listener is replaced on each recalculation. The lambda reads the holder's
                // properties when clicked, so the latest edited values are sent.
                btnCalculate.setOnClickListener {
                    listener.onLoanParamsChanged(
                        LoanParams(
                            loanPercent = interestRate,
                            loanAmount = loanPrice!!,
                            loanSavings = ownSavings,
                            loanTimeInYears = loanPeriod
                        )
                    )
                }

                // Logos are added only while the row is empty, so repeated recalculations don't
                // duplicate them. Each logo is 30dp high and takes its natural width.
                if (logoList.childCount == 0 && logoUrls.isNotEmpty()) {
                    for (logoUrl in logoUrls) {
                        val logoView = ImageView(context)
                        logoView.loadImage(logoUrl, null, null)
                        val layoutParams = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 30.dpToPx())
                        )
                        logoList.addView(logoView, layoutParams)
                    }
                }
            }
        }

        fun bindEditText(
            editText: EditText,
            number: Number,
            decimalAllowed: Boolean,
            fieldSetter: (Number) -> Unit,
        ) {
            if (!decimalAllowed) {
                // Integer fields place the cursor after the last character when they gain focus.
                editText.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        editText.setSelection(editText.text.length)
                    }
                }
            }

            // Decimal fields get one decimal place, e.g. 3.5 is shown as 3,5 after the swap below.
            // Other fields go through thousands formatting.
            val formattedNumber = if (decimalAllowed) {
                "%.1f".format(number)
            } else {
                NumberFormatter.formatThousands(number.toString())
            }

            // A focused field is never overwritten, so a rebind or recalculation won't replace
            // text the user is typing.
            if (!editText.isFocused && editText.text.toString() != formattedNumber) {
                editText.setText(formattedNumber.replace(".", ","))
            }

            if (watchedFields.add(editText)) editText.addOnTextChangeListener { text ->
                // Thousand separators are whitespace, decimal separator may be a comma
                val input = text.toString().filterNot { it.isWhitespace() }.replace(",", ".")
                val value: Number? = if (decimalAllowed) input.toDoubleOrNull() else input.toLongOrNull()
                // Input that fails to parse, such as an empty field or a lone comma, is ignored
                // and the previous value stays in effect.
                if (value != null) {
                    fieldSetter(value)
                    updateCalculation()
                }
            }
        }
    }
}
