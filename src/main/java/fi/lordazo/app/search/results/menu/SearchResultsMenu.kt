package fi.lordazo.app.search.results.menu

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import fi.lordazo.R
import fi.lordazo.app.apartments.list.ListLambdaRouter

/**
 * Only built in code, so the XML inflation constructor is not provided.
 */
@SuppressLint("ViewConstructor")
internal class SearchResultsMenu<T>(
    context: ComponentActivity,
    val options: List<SearchResultsMenuItem<T>>,
    val selected: T,
    router: ListLambdaRouter
) : LinearLayout(context, null, 0) {

    init {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.color.cloudy_blue)
        removeAllViews()

        options.forEach {
            if (!it.disabled) {
                // Disabled items get no click listener, so tapping them does nothing.
                it.setOnClickListener {
                    // The cast drops T so the router can take items of any data type.
                    router.onSearchResultsMenuItemClicked(it as SearchResultsMenuItem<Any?>)
                }
            }
            addView(it)
        }
        // Marks the item whose data equals selected as current.
        options.forEach { it.setCurrent(it.data == selected) }
    }
}
