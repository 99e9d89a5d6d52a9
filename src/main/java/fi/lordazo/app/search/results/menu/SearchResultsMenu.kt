/*
 * Builds a vertical list of menu options that marks the option equal to the selected value.
 * Clicking any option that is not disabled passes its data to the callback.
 */
package fi.lordazo.app.search.results.menu

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import fi.lordazo.R

@SuppressLint("ViewConstructor")
internal class SearchResultsMenu<T>(
    context: ComponentActivity,
    val options: List<SearchResultsMenuItem<T>>,
    val selected: T,
    onItemSelected: (T) -> Unit
) : LinearLayout(context, null, 0) {

    init {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.color.cloudy_blue)
        removeAllViews()

        options.forEach { item ->
            if (!item.disabled) {
                item.setOnClickListener {
                    onItemSelected(item.data)
                }
            }
            // A disabled item is still added and shown, but it gets no click listener.
            addView(item)
        }
        // Runs after every item is added, and compares data with equals.
        options.forEach { it.setCurrent(it.data == selected) }
    }
}
