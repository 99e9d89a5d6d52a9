package fi.lordazo.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fi.lordazo.R
import fi.lordazo.base.extensions.getTintedDrawable
import fi.lordazo.databinding.ActivitySortAndFilterBinding

/**
 * An abstract base class for displaying a list of selectable items, allowing users to choose one option.
 *
 * This class provides a UI to display a list of items with an optional "None" option, and enables users to select
 * one item from the list. The selected item is marked with a check icon.
 *
 * @see BaseActivity
 * @see RecyclerView for displaying the list of selectable items
 * @see ActivitySortAndFilterBinding for binding the layout of the activity
 */
abstract class GenericSelectItemActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the list is bound; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var adapter: SelectItemAdapter

    /**
     * Initializes and sets up the UI when the activity is created.
     * It configures the RecyclerView and binds the UI elements to actions.
     *
     * @param savedInstanceState The Bundle object containing the activity's previous state, or null if it's the first time.
     */
    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLogScreenParams()

        val binding = ActivitySortAndFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read once and passed to the adapter, so the row layout keeps this answer for the life of
        // the adapter.
        val shouldShowNoneOption = shouldShowNoneOption()

        // Rows use the toolbar color and their highlight uses the screen background color, so
        // colors are swapped relative to the root and header.
        adapter = SelectItemAdapter(
            itemBackgroundColor = getToolbarColor(),
            selectedBackgroundColor = getBackgroundColor(),
            items = getItems(),
            showNoneOption = shouldShowNoneOption,
        )

        binding.root.setBackgroundColor(getBackgroundColor())

        binding.header.apply {
            title = getHeaderTitle()
            navigationIcon = this@GenericSelectItemActivity.getTintedDrawable(
                getNavigationIconRes(),
                R.color.base_slate_white,
            )
            setNavigationOnClickListener {
                finish()
            }
            setBackgroundColor(getToolbarColor())
        }

        binding.list.apply {
            // The qualifier is needed because inside apply a bare adapter would be the
            // RecyclerView's own property, not this activity's field.
            adapter = this@GenericSelectItemActivity.adapter
            layoutManager = LinearLayoutManager(this@GenericSelectItemActivity)
        }

        // The index counts into getItems() only, without the None row, so 0 is the first real item
        // even when None is shown. Any value other than -1 must be in range or the lookup throws.
        if (getSelectedIndex() != -1) {
            // getItems() is called again here, so it must return a list equal to the one given to
            // the adapter; the check mark is later found by equality with indexOf.
            adapter.selectedItem = getItems()[getSelectedIndex()]
        }

        // The callback ignores which item was picked; it only closes the screen.
        adapter.onItemSelected = {
            finish()
        }
    }

    /**
     * Called first in onCreate, for a subclass that reports the screen to analytics.
     */
    open fun setLogScreenParams() {}

    /**
     * Provides the title of the header toolbar.
     *
     * @return The title string that will be displayed at the top of the screen.
     */
    abstract fun getHeaderTitle(): String

    /**
     * Provides the resource ID for the navigation icon, such as a back button or close button.
     *
     * @return The resource ID of the drawable to be used as the navigation icon.
     */
    abstract fun getNavigationIconRes(): Int

    /**
     * Provides the color for the toolbar of the screen.
     *
     * @return The color int for the toolbar.
     */
    abstract fun getToolbarColor(): Int

    /**
     * Provides the color for the background of the screen.
     *
     * @return The color int for the background.
     */
    abstract fun getBackgroundColor(): Int

    /**
     * Provides the list of selectable items that will be displayed in the list view.
     *
     * @return A list of `SelectableItem` objects to display.
     */
    abstract fun getItems(): List<SelectableItem>

    /**
     * Provides the index of the currently selected item in the list.
     *
     * @return The index of the selected item, or -1 if no item is selected.
     */
    abstract fun getSelectedIndex(): Int

    /**
     * Determines whether the "None" option should be shown in the list.
     * This option allows the user to select no item.
     *
     * @return `true` if the "None" option should be shown, `false` otherwise.
     */
    abstract fun shouldShowNoneOption(): Boolean

    /**
     * Represents an item in the selection list.
     *
     * @property id An identifier for the item.
     * @property title The title of the item displayed in the list.
     * @property disabled Whether the item is disabled.
     */
    data class SelectableItem(
        val id: Int,
        val title: String,
        val disabled: Boolean,
    )

    /**
     * An adapter for displaying and managing a list of selectable items in the UI.
     *
     * @param itemBackgroundColor The background color for items in the list.
     * @param selectedBackgroundColor The background color of the highlight view of each item.
     * @param items The list of `SelectableItem` objects to display.
     * @param showNoneOption Whether to show a "None" option in the list.
     */
    class SelectItemAdapter(
        val itemBackgroundColor: Int,
        val selectedBackgroundColor: Int,
        val items: List<SelectableItem>,
        val showNoneOption: Boolean,
    ) : RecyclerView.Adapter<SelectItemAdapter.SelectItemViewHolder>() {

        /**
         * The callback invoked when an item is selected in the list.
         */
        var onItemSelected: ((SelectableItem?) -> Unit)? = null

        /**
         * The currently selected item in the list.
         */
        var selectedItem: SelectableItem? = null

        /**
         * Returns the total number of items, including the optional "None" item.
         *
         * @return The total item count.
         */
        override fun getItemCount(): Int {
            // The None row takes position 0 and shifts every item down by one, for example 3 items
            // give 4 rows.
            return if (showNoneOption) {
                items.size + 1
            } else {
                items.size
            }
        }

        /**
         * Binds the data to the view holder for the specified position in the list.
         * Updates the view based on whether the item is selected or not.
         *
         * @param holder The view holder to bind the data to.
         * @param position The position of the item in the list.
         */
        override fun onBindViewHolder(holder: SelectItemViewHolder, position: Int) {
            if (showNoneOption && position == 0) {
                holder.titleView.setText(R.string.base_header_none)
                holder.itemView.isEnabled = true
                holder.titleView.isEnabled = true
            } else {
                // This local shadows the selectedItem property and is only the row's item. With
                // None shown, position 1 maps to items[0].
                val selectedItem = if (showNoneOption) items[position - 1] else items[position]
                holder.titleView.text = selectedItem.title
                holder.itemView.isEnabled = !selectedItem.disabled
                holder.titleView.isEnabled = !selectedItem.disabled
            }
            // Set on every bind so a recycled row never keeps a previous alpha.
            holder.titleView.alpha = 1f

            // The None row is checked exactly when nothing is selected.
            if (showNoneOption && position == 0) {
                if (this.selectedItem != null) {
                    holder.checkIcon.visibility = View.GONE
                } else {
                    holder.checkIcon.visibility = View.VISIBLE
                }
            } else if (showNoneOption && this.selectedItem == null) {
                // With None available and nothing selected, no real item row is checked.
                holder.checkIcon.visibility = View.GONE
            } else if (!showNoneOption && this.selectedItem == null) {
                // Without a None row, a null selection defaults to the first item and is stored,
                // so later binds take the last branch. The items list cannot be empty here,
                // because the row count is then zero and no bind happens.
                selectedItem = items[0]
                holder.checkIcon.visibility = View.VISIBLE
            } else {
                val pos = if (showNoneOption) position - 1 else position
                // The non-null assertion holds because both null cases are handled above. indexOf
                // uses data class equality, so among equal items only the first one gets the check
                // mark.
                if (pos != items.indexOf(selectedItem!!)) {
                    holder.checkIcon.visibility = View.GONE
                } else {
                    holder.checkIcon.visibility = View.VISIBLE
                }
            }

            // The position includes the None offset, so it is an adapter position, not an index
            // into items. With showNoneOption, row 0 is the "none" entry.
            holder.itemView.setOnClickListener {
                if (!holder.itemView.isEnabled) return@setOnClickListener
                if (showNoneOption && position == 0) {
                    this.selectedItem = null
                } else {
                    this.selectedItem = items[if (showNoneOption) position - 1 else position]
                }
                onItemSelected?.invoke(this.selectedItem)
                // Rebinds every row so the previously selected row is redrawn too.
                notifyDataSetChanged()
            }
        }

        /**
         * Creates a new view holder by inflating the layout for a single item in the list.
         *
         * @param parent The parent view group to attach the new view to.
         * @param viewType The type of view to create.
         * @return A new instance of `SelectItemViewHolder`.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectItemViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself and only the
            // parent's layout params are wanted.
            val itemView: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_sort_and_filter_item_selectable, parent, false).apply {
                    setBackgroundColor(itemBackgroundColor)
                }
            return SelectItemViewHolder(itemView).apply {
                // The highlight color is fixed once per holder at creation, so binding never needs
                // to set it again.
                highlightView.setBackgroundColor(selectedBackgroundColor)
            }
        }

        /**
         * The view holder that manages the UI elements for a single item in the list.
         *
         * @param view The view for the item layout.
         */
        class SelectItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            /**
             * The view that displays the title of the item.
             */
            val titleView: TextView = view.findViewById(R.id.title)

            /**
             * The icon displayed when the item is selected.
             */
            val checkIcon: ImageView = view.findViewById(R.id.check)

            /**
             * The highlight view of the item.
             */
            val highlightView: View = view.findViewById(R.id.highlight)
        }
    }
}
