/*
 * A compound input widget that inflates the editfield2 layout into itself and sets up its edit
 * field, error text, icon and password toggle image from XML attributes. The constructor first
 * reads the attributes, then setupInputType configures the field for the chosen input type, and
 * every type also gets one editor-action listener and one text watcher. Text changes, Done and
 * Next IME actions and password visibility toggles are passed to nullable callback fields. Those
 * fields are read only when an event fires, so callbacks set after construction still work. Focus
 * listeners and hasFocus go to the inner edit field rather than the container.
 */
package fi.lordazo.base.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.res.getIntOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.setVisible
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.R
import kotlinx.android.synthetic.main.editfield2.view.*

class LordazoEditText2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Called with the new state at the end of each togglePasswordVisibility call; while it is
    // null, nobody is notified.
    var passwordVisibilityChangeListener: ((isVisible: Boolean) -> Unit)? = null
    // Starts false, which matches the masked state that the password setups apply;
    // togglePasswordVisibility flips it before it picks a transformation.
    private var passwordVisible = false
    // Read by invokeDoneListener when the IME Done action fires, so it can be set at any time
    // after construction.
    private var onDoneListener: (() -> Unit)? = null

    private var onChangeListener: ((text: String) -> Unit)? = null
    // Stays TEXT when there are no attrs or no input type attribute. Only setupInputType reads it,
    // during init, so assigning it later changes nothing.
    private var inputType = InputType.TEXT
    // The text lives only in the inner field. Setting it runs the text watcher, so
    // onChangeListener also fires for text set from code.
    var text: String?
        get() = fieldEditText.text.toString()
        set(text) = fieldEditText.setText(text)

    // Each code must equal the integer that the editfield_input_type attribute gives in XML for
    // that type.
    enum class InputType(val code: Int) {
        TEXT(0x00),
        EMAIL(0x01),
        PASSWORD(0x02),
        ALWAYS_INVISIBLE_PASSWORD(0x03),
        MULTILINE_TEXT(0x04);

        companion object {
            /**
             * Throws NoSuchElementException when no constant has the code, e.g. 5, because first
             * has no fallback.
             */
            fun fromCode(code: Int) = values().first { it.code == code }
        }
    }

    init {
        // The synthetic child properties used below look up views inside this one, so the layout
        // must be inflated before anything touches them.
        View.inflate(context, R.layout.editfield2, this)

        // attrs is null when the view is built from code. Then inputType stays TEXT and the hint
        // and icon are left as the layout has them.
        attrs?.let { readAttributes(context, it) }
        // Must come after readAttributes so that the input type from XML has already been stored.
        setupInputType()

        // Offsets the inner field's id by this view's id so that each instance gets its own
        with(fieldEditText) { id = this@LordazoEditText2.id + id }
    }

    fun hideError() = errorTextView.hide()

    fun setHint(hint: String?) {
        fieldEditText.hint = hint
    }

    fun setImeType(imeOption: Int) {
        fieldEditText.imeOptions = imeOption
    }

    fun setOnChangeListener(onChanged: (text: String) -> Unit) {
        onChangeListener = onChanged
    }

    fun setOnDoneListener(onDone: () -> Unit) {
        onDoneListener = onDone
    }

    // The listener is handed to the edit field and not to this FrameLayout, so callers get focus
    // events of the field itself.
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        fieldEditText.onFocusChangeListener = listener
    }

    fun setTextColor(@ColorInt color: Int) {
        fieldEditText.setTextColor(color)
    }

    // Resolves the string resource and shows it the same way as showError. It stays visible until
    // hideError is called.
    fun setError(@StringRes messageId: Int) {
        showError(context.getString(messageId))
    }

    fun showError(message: String) {
        errorTextView.apply {
            text = message
            show()
        }
    }

    fun setIconVisible(show: Boolean) {
        iconImageView.setVisible(show)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // The TypedArray is recycled only after all three attribute readers have used it. The
        // input type is only stored here and applied later in init.
        context.obtainStyledAttributes(attrs, R.styleable.LordazoEditText2).apply {
            applyInputTypeAttribute(this)
            applyHintAttribute(this)
            applyIconAttribute(this)
        }.recycle()
    }

    private fun applyHintAttribute(styles: TypedArray) = with(styles) {
        // If there is no hint attribute, any hint already set by the layout is kept.
        getString(R.styleable.LordazoEditText2_editfield_hint)?.let { hint ->
            fieldEditText.hint = hint
        }
    }

    private fun applyIconAttribute(styles: TypedArray) = with(styles) {
        // The icon is hidden explicitly when no attribute is given, so the layout's default
        // visibility does not matter.
        if (hasValue(R.styleable.LordazoEditText2_editfield_icon)) {
            iconImageView.apply {
                setImageResource(getResourceIdOrThrow(R.styleable.LordazoEditText2_editfield_icon))
                show()
            }
        } else {
            iconImageView.hide()
        }
    }

    private fun applyInputTypeAttribute(styles: TypedArray) = with(styles) {
        if (hasValue(R.styleable.LordazoEditText2_editfield_input_type)) {
            // getIntOrThrow runs only after the hasValue check. A value with no matching enum code
            // makes fromCode throw.
            inputType = InputType.fromCode(getIntOrThrow(R.styleable.LordazoEditText2_editfield_input_type))
        }
    }

    private fun setupInputType() {
        when (inputType) {
            InputType.TEXT -> setupTextInput()
            InputType.EMAIL -> setupEmailInput()
            InputType.PASSWORD -> setupPasswordInput()
            InputType.ALWAYS_INVISIBLE_PASSWORD -> setupHiddenPassword()
            InputType.MULTILINE_TEXT -> setupMultilineInput()
        }
        // Both listeners are added after the type-specific setup, whatever the type.
        addEditorActionListener()
        addTextWatcher()
    }

    private fun setupTextInput() {
        passwordImageView.hide()
        fieldEditText.inputType = android.text.InputType.TYPE_CLASS_TEXT
    }

    private fun setupEmailInput() {
        passwordImageView.hide()
        fieldEditText.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    private fun setupPasswordInput() {
        // Only PASSWORD shows the toggle image, and each click on it flips between masked and
        // plain text.
        passwordImageView.apply {
            show()
            setOnClickListener {
                togglePasswordVisibility()
            }
        }

        applyPasswordTransformation()
    }

    // Hides the toggle so the user cannot unmask the text. Code can still unmask it through the
    // public togglePasswordVisibility.
    private fun setupHiddenPassword() {
        passwordImageView.hide()
        applyPasswordTransformation()
    }

    private fun setupMultilineInput() {
        passwordImageView.hide()
        fieldEditText.apply {
            gravity = Gravity.TOP
            // Single-line mode is turned off before setLines(6). The MULTI_LINE flag in the
            // inputType assigned afterwards keeps the field multi-line.
            isSingleLine = false
            setLines(6)
            inputType = (android.text.InputType.TYPE_CLASS_TEXT or
                android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }
    }

    private fun addTextWatcher() {
        fieldEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Kotlin's toString on a null Editable yields the text "null", so the callback
                // always gets a non-null String.
                onChangeListener?.invoke(editable.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                /* Nothing to do */
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                /* Nothing to do */
            }
        })
    }

    private fun addEditorActionListener() {
        fieldEditText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> focusNextField()
                EditorInfo.IME_ACTION_DONE -> invokeDoneListener()
                else -> false
            }
        }
    }

    private fun focusNextField(): Boolean {
        focusSearch(View.FOCUS_DOWN).requestFocus()
        return true
    }

    private fun invokeDoneListener(): Boolean {
        onDoneListener?.invoke()
        return true
    }

    private fun applyPasswordTransformation() {
        fieldEditText.apply {
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
            // The typeface is reset after inputType is set, so masked and plain modes show the
            // same font.
            typeface = Typeface.DEFAULT
            transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    private fun applyPlainTransformation() {
        fieldEditText.apply {
            inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            typeface = Typeface.DEFAULT
            transformationMethod = SingleLineTransformationMethod.getInstance()
        }
    }

    override fun hasFocus(): Boolean {
        return fieldEditText.hasFocus()
    }

    fun togglePasswordVisibility() {
        // The selection is saved because changing inputType and transformation can move the
        // cursor. A selection of 2..5 before the toggle is put back as 2..5.
        val selectionStart = fieldEditText.selectionStart
        val selectionEnd = fieldEditText.selectionEnd
        passwordVisible = !passwordVisible
        if (passwordVisible) {
            // The toggle image shows the new state: password_icon while the text is shown,
            // password_icon_hide while it is masked.
            passwordImageView.setImageResource(R.drawable.password_icon)
            applyPlainTransformation()
        } else {
            passwordImageView.setImageResource(R.drawable.password_icon_hide)
            applyPasswordTransformation()
        }

        fieldEditText.setSelection(selectionStart, selectionEnd)
        // Notified only after the field already shows the new mode.
        passwordVisibilityChangeListener?.invoke(passwordVisible)
    }
}
