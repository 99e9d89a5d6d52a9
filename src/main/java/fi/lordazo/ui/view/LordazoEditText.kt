/*
 * Wraps an EditText from the view_edit_text layout in a FrameLayout that adds a floating label, an
 * error message, a leading icon and a password visibility toggle. Setters and the inputType and
 * errorText properties store state in fields and then call refreshViews, which rebuilds the label,
 * input field, leading icon and toggle from that state plus the current text and focus. Listeners
 * attached in init keep the focus flag current, pass text, focus, done and input-type changes to
 * the optional callbacks, and clear the error once the text changes.
 */
package fi.lordazo.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import fi.lordazo.R
import fi.lordazo.util.DimensionUtils

class LordazoEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Optional callbacks; when one is null, that event is simply not reported.
     */
    var onTextValueChanged: ((String) -> Unit)? = null
    var onInputTypeChanged: ((Int) -> Unit)? = null
    var onFocusChanged: ((Boolean) -> Unit)? = null
    var onDonePressed: ((String) -> Unit)? = null

    /**
     * This view's own input type codes, which toAndroidInputType maps to Android flags; any other
     * value makes refreshViews throw IllegalArgumentException.
     */
    private val plainTextType = 0
    private val multilineType = 1
    private val passwordType = 2
    private val visiblePasswordType = 3
    private val emailType = 4
    private val phoneType = 5
    private val doneType = 6

    private var hint: String? = null
    private var currentlyFocused: Boolean = false
    private var passwordVisibilityToggleEnabled = false

    /**
     * The setter refreshes at once, so assigning a code updates the keyboard type immediately. The
     * layout changes for multiline and the done action are applied only through setAttrInputType.
     */
    var inputType: Int = plainTextType
        set(newInputType) {
            field = newInputType
            refreshViews()
        }

    /**
     * A non-blank value replaces the hint in the label and paints both label and text in
     * errorTextColor; typing resets it to null.
     */
    var errorText: String? = null
        set(newErrorText) {
            field = newErrorText
            refreshViews()
        }

    /**
     * These colors stay 0 until their setters run, and refreshViews applies whatever value they
     * hold.
     */
    private var errorTextColor: Int = 0
    private var hintTextColor: Int = 0
    private var inputTextColor: Int = 0
    private var toggleIcon: Drawable? = null
    private var leadingIcon: Drawable? = null

    private var textValue: String = ""

    init {
        inflate(context, R.layout.view_edit_text, this)
        com.airbnb.paris.f.c_2.a(this, attrs) // Parse all styled attributes
        setupListeners()
        // With this false, the framework does not save or restore this view's state when its
        // parent saves its hierarchy.
        saveFromParentEnabled = false
    }

    private fun refreshViews() {
        findViewById<TextView>(R.id.label).text = if (hasErrors) errorText else hint
        findViewById<TextView>(R.id.label).visibility = labelVisibility
        findViewById<TextView>(R.id.label).setTextColor(if (hasErrors) errorTextColor else hintTextColor)
        with(findViewById<EditText>(R.id.inputField)) {
            // The selection is captured before inputType is reassigned and restored afterwards, so
            // toggling password visibility keeps the cursor where it was.
            val selectionStart = selectionStart
            val selectionEnd = selectionEnd
            // While focused, the label above already shows the hint, so the in-field hint is
            // removed to avoid showing it twice.
            hint = if (currentlyFocused) {
                null
            } else {
                this@LordazoEditText.hint
            }
            inputType = toAndroidInputType(this@LordazoEditText.inputType)
            // The conditions here match labelVisibility, so the text moves down 8dp exactly when
            // the label is shown.
            translationY = hintTranslationY
            setTextColor(if (hasErrors) errorTextColor else inputTextColor)
            setSelection(selectionStart, selectionEnd)
            setHintTextColor(hintTextColor)
        }

        findViewById<ImageView>(R.id.leadingIconImage).visibility = leadingIconVisibility

        findViewById<ImageButton>(R.id.passwordVisibilityToggle).visibility =
            if (passwordVisibilityToggleEnabled) View.VISIBLE else View.GONE
    }

    /**
     * For example, passwordType (2) becomes TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD.
     * doneType maps to plain text, because its done action comes from imeOptions instead. A null
     * argument falls through to the throwing branch.
     */
    private fun toAndroidInputType(inputType: Int?): Int {
        return when (inputType) {
            plainTextType -> InputType.TYPE_CLASS_TEXT
            multilineType -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            passwordType -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            visiblePasswordType -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            emailType -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            phoneType -> InputType.TYPE_CLASS_PHONE
            doneType -> InputType.TYPE_CLASS_TEXT
            else -> throw IllegalArgumentException("Unknow input type: $inputType")
        }
    }

    /**
     * Whitespace-only text counts as no error.
     */
    private val hasErrors get() = !errorText.isNullOrBlank()

    private val hintTranslationY get() = if (currentlyFocused || findViewById<EditText>(R.id.inputField).text.isNullOrBlank().not() || hasErrors) DimensionUtils.dpToPx(8).toFloat() else 0.0F

    private val labelVisibility get() = if (currentlyFocused || hasErrors || findViewById<EditText>(R.id.inputField).text.isNullOrBlank().not()) View.VISIBLE else View.GONE

    /**
     * The icon appears only while an icon is set, the field is empty and it is unfocused, so it
     * hides on focus or on the first typed character.
     */
    private val leadingIconVisibility get() = if (leadingIcon != null && findViewById<EditText>(R.id.inputField).text.isNullOrBlank() && !currentlyFocused) View.VISIBLE else View.GONE

    private fun setupListeners() {
        findViewById<EditText>(R.id.inputField).setOnFocusChangeListener { _, hasFocus ->
            currentlyFocused = hasFocus
            onFocusChanged?.invoke(hasFocus)
            // 200 ms after any focus change, asks ancestors to scroll so the whole view, label
            // included, is on screen. The Rect is in this view's own coordinates.
            Handler().postDelayed({
                val area = Rect(0, 0, width, height)
                requestRectangleOnScreen(area, false)
            }, 200)
            refreshViews()
        }
        findViewById<EditText>(R.id.inputField).setOnEditorActionListener { v, actionId, event ->
            val text = v.text.toString().trim()
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    onDonePressed?.invoke(text)
                    true
                }
                EditorInfo.IME_ACTION_NEXT -> {
                    // If no focusable view lies below, nothing moves, but the action is still
                    // consumed.
                    focusSearch(FOCUS_DOWN)?.requestFocus()
                    true
                }
                else -> false
            }
        }
        findViewById<EditText>(R.id.inputField).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(onTextValueChanged != null) {
                    onTextValueChanged?.invoke(s?.toString() ?: "")
                }
                // The check skips an assignment, and the refresh it would trigger, on every
                // keystroke when no error is shown.
                if(errorText != null) {
                    errorText = null
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        findViewById<ImageButton>(R.id.passwordVisibilityToggle).setOnClickListener {
            // Only the two password types swap. For any other type, inputType stays the same, yet
            // the callback and refresh still run.
            if (inputType == passwordType) {
                inputType = visiblePasswordType
                toggleIcon = ContextCompat.getDrawable(context, R.drawable.ic_visibility_toggle_hide)
            } else if(inputType == visiblePasswordType) {
                inputType = passwordType
                toggleIcon = ContextCompat.getDrawable(context, R.drawable.ic_visibility_toggle)
            }
            // toggleIcon stays null until the first swap, so until then the button keeps the icon
            // from the layout.
            toggleIcon?.let { icon -> findViewById<ImageButton>(R.id.passwordVisibilityToggle).setImageDrawable(icon) }
            onInputTypeChanged?.invoke(inputType)
            refreshViews()
        }
    }

    /**
     * The flag is set before the child loses focus, so refreshViews sees the unfocused state even
     * if the focus listener does not fire.
     */
    override fun clearFocus() {
        currentlyFocused = false
        findViewById<EditText>(R.id.inputField).clearFocus()
        refreshViews()
    }

    fun getTextValue(): String {
        return findViewById<EditText>(R.id.inputField).text.toString()
    }

    /**
     * Besides setting inputType, this fixes the line count, margins and gravity. Multiline gets
     * exactly 7 lines, 16dp top and bottom margins and top-start gravity. Every other type gets a
     * single centered line with no margins.
     */
    fun setAttrInputType(inputType: Int) {
        this.inputType = inputType
        if (inputType == multilineType) {
            findViewById<EditText>(R.id.inputField).setLines(7)
            findViewById<EditText>(R.id.inputField).minLines = 7
            findViewById<EditText>(R.id.inputField).maxLines = 7
            val params = findViewById<EditText>(R.id.inputField).layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = DimensionUtils.dpToPx(16)
            params.bottomMargin = DimensionUtils.dpToPx(16)
            findViewById<EditText>(R.id.inputField).layoutParams = params
            findViewById<EditText>(R.id.inputField).gravity = Gravity.TOP or Gravity.START
        } else {
            findViewById<EditText>(R.id.inputField).setLines(1)
            findViewById<EditText>(R.id.inputField).minLines = 1
            findViewById<EditText>(R.id.inputField).maxLines = 1
            val params = findViewById<EditText>(R.id.inputField).layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 0
            params.bottomMargin = 0
            findViewById<EditText>(R.id.inputField).layoutParams = params
            findViewById<EditText>(R.id.inputField).gravity = Gravity.CENTER_VERTICAL or Gravity.START
        }
        // Makes the keyboard show a done action, which the editor listener turns into
        // onDonePressed.
        if (inputType == doneType) {
            findViewById<EditText>(R.id.inputField).imeOptions =
                EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * This only stores the flag, and the change appears at the next refreshViews.
     */
    fun setCurrentlyFocused(currentlyFocused: Boolean) {
        this.currentlyFocused = currentlyFocused
    }

    /**
     * Tints the container's background rather than the EditText's.
     */
    fun setEditTextBackgroundColor(color: Int) {
        findViewById<ConstraintLayout>(R.id.container).backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setErrorTextColor(errorTextColor: Int) {
        this.errorTextColor = errorTextColor
        refreshViews()
    }

    fun setHint(hint: String) {
        this.hint = hint
        refreshViews()
    }

    fun setHintTextColor(hintTextColor: Int) {
        this.hintTextColor = hintTextColor
        refreshViews()
    }

    /**
     * No refresh runs here, so the icon's visibility updates on the next refreshViews.
     */
    fun setLeadingIcon(leadingIconSource: Drawable?) {
        findViewById<ImageView>(R.id.leadingIconImage).setImageDrawable(leadingIconSource)
        leadingIcon = leadingIconSource
    }

    fun setPasswordVisibilityToggleEnabled(pwVisibilityToggleEnabled: Boolean) {
        this.passwordVisibilityToggleEnabled = pwVisibilityToggleEnabled
        refreshViews()
    }

    fun setTextColor(inputTextColor: Int) {
        this.inputTextColor = inputTextColor
        refreshViews()
    }

    /**
     * setText fires afterTextChanged, so onTextValueChanged is called and any error is cleared as
     * a side effect.
     */
    fun setTextValue(textValue: String) {
        this.textValue = textValue
        findViewById<EditText>(R.id.inputField).setText(textValue)
        refreshViews()
    }
}
