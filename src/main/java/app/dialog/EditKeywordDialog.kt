/*
 * Shows a keyword editor dialog with a main keyword field and an exclude field, each with a live
 * character counter. Tappable symbol buttons insert |, +, ( or ) at the cursor of the main field,
 * and | into the exclude field. Callers configure the dialog through the chained setters before it
 * is shown, because onCreate reads the stored hint, initial texts, button labels and cancelable
 * flag once while building the views. On confirm, both texts are trimmed, validated and passed to
 * confirmListener before the dialog dismisses; the negative button runs its optional callback and
 * then dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.xd.publicopinion.R
import com.jaltero.utils.ToastUtils
import com.jaltero.utils.Utils

class EditKeywordDialog(context: Context) : Dialog(context, R.style.CustomAlertDialogStyle) {


    /**
     * Assigned only in onCreate, so any method that touches these fields before the dialog is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var inputEditText: EditText
    private lateinit var excludeKeyword: EditText
    /**
     * Null leaves the field as the layout defines it; a non-null value is copied into the EditText
     * once in onCreate, so setting it after creation does not change the field.
     */
    private var initialInput: String? = null
    private var initialExclude: String? = null
    private var hint: String = ""
    /**
     * Receives the trimmed keyword and exclude text on confirm; while it is null, an empty keyword
     * is accepted and confirm simply dismisses.
     */
    var confirmListener: ((String, String) -> Unit)? = null

    /**
     * A null label hides the matching button in onCreate instead of showing a default label.
     */
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var negativeCallback: (() -> Unit)? = null
    /**
     * Mirrors the last value passed to setCancelable, so that onCreate can apply it again after
     * the layout is set.
     */
    private var cancelable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.edit_keyword_dialog_layout)
        setCancelable(cancelable)

        val positiveButton = findViewById<TextView>(R.id.dialog_positive_btn)
        val negativeButton = findViewById<TextView>(R.id.dialog_negative_btn)

        val or = findViewById<TextView>(R.id.match_or)
        // Each symbol button gets its glyph through Utils.setTypeface; both pipe buttons use the
        // same glyph.
        Utils.setTypeface(context, or, "\ue698", null)

        val matchexclude = findViewById<TextView>(R.id.exclude_or)
        Utils.setTypeface(context, matchexclude, "\ue698", null)

        val addjia = findViewById<TextView>(R.id.match_add)
        Utils.setTypeface(context, addjia, "\ue699", null)

        val left = findViewById<TextView>(R.id.match_left)
        Utils.setTypeface(context, left, "\ue69a", null)

        val right = findViewById<TextView>(R.id.match_right)
        Utils.setTypeface(context, right, "\ue69b", null)

        val areaRemain = findViewById<TextView>(R.id.area_remain)
        val areaFilter = findViewById<TextView>(R.id.area_filter)

        inputEditText = findViewById(R.id.dialog_input)
        excludeKeyword = findViewById(R.id.edit_exclude)

        // The watchers are attached before the initial text is set, so preset text updates the
        // counter at once; for example, a 12-character initial input shows 12/1000.
        inputEditText.addTextChangedListener(InputCounterWatcher(areaRemain))
        excludeKeyword.addTextChangedListener(ExcludeCounterWatcher(areaFilter))

        initialInput?.let { inputEditText.setText(it) }
        initialExclude?.let { excludeKeyword.setText(it) }
        inputEditText.hint = hint


        or.setOnClickListener {
            insertPipeIntoInput(it)
        }

        addjia.setOnClickListener {
            insertPlusIntoInput(it)
        }

        left.setOnClickListener {
            insertLeftParenIntoInput(it)
        }

        right.setOnClickListener {
            insertRightParenIntoInput(it)
        }

        matchexclude.setOnClickListener {
            insertPipeIntoExclude(it)
        }

        positiveButton.setOnClickListener { onConfirmClicked(it) }
        // The click listener is attached whatever the label, but a null positiveText hides the
        // button, so it cannot be tapped.
        positiveText?.let {
            positiveButton.text = it
        } ?: run { positiveButton.visibility = View.GONE }

        negativeText?.let {
            negativeButton.text = it
            negativeButton.setOnClickListener { onNegativeClicked(it) }
        } ?: run { negativeButton.visibility = View.GONE }


    }

    /**
     * Inserts only while this field has focus, at selectionStart; with text "ab" and the cursor
     * after "a", the result is "a|b". The three inserters below follow the same pattern with +, (
     * and ).
     */
    private fun insertPipeIntoInput(v: View) {
        if (inputEditText.hasFocus()) {
            val currentPos = inputEditText.selectionStart
            inputEditText.text.insert(currentPos, "|")
        }
    }

    private fun insertPlusIntoInput(v: View) {
        if (inputEditText.hasFocus()) {
            val currentPos = inputEditText.selectionStart
            inputEditText.text.insert(currentPos, "+")
        }
    }

    private fun insertLeftParenIntoInput(v: View) {
        if (inputEditText.hasFocus()) {
            val currentPos = inputEditText.selectionStart
            inputEditText.text.insert(currentPos, "(")
        }
    }

    private fun insertRightParenIntoInput(v: View) {
        if (inputEditText.hasFocus()) {
            val currentPos = inputEditText.selectionStart
            inputEditText.text.insert(currentPos, ")")
        }
    }

    /**
     * Targets the exclude field, which offers only the pipe symbol, and likewise inserts only
     * while that field has focus.
     */
    private fun insertPipeIntoExclude(v: View) {
        if (excludeKeyword.hasFocus()) {
            val currentPos = excludeKeyword.selectionStart
            excludeKeyword.text.insert(currentPos, "|")
        }
    }

    /**
     * After every edit, writes the length as length/1000 into counterView and shows a toast while
     * the length is 1000 or more; for example, it shows one at 1000 and again at 1001.
     */
    class InputCounterWatcher(private val counterView: TextView) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val length = s.length
            counterView.text = "$length/1000"
            if (length >= 1000) {
                ToastUtils.showText("已达到输入上限(${1000}个字)")
            }
        }

    }

    /**
     * Behaves the same as InputCounterWatcher but drives the exclude field's counter.
     */
    class ExcludeCounterWatcher(private val counterView: TextView) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val length = s.length
            counterView.text = "$length/1000"
            if (length >= 1000) {
                ToastUtils.showText("已达到输入上限(${1000}个字)")
            }
        }

    }

    /**
     * Both texts are trimmed first, so a keyword made only of spaces counts as empty and
     * surrounding spaces never reach the listener.
     */
    private fun onConfirmClicked(v: View) {
        val keyword = inputEditText.text.toString().trim()
        val exclude = excludeKeyword.text.toString().trim()
        // The empty check runs only when a listener is set; without one, confirm just dismisses.
        if (keyword.isEmpty() && confirmListener != null) {
            ToastUtils.showText("关键词不能为空")
            return
        }

        // 检查输入长度，当输入超过1000个字符时，提示已达到输入上限
        if (keyword.length > 1000 || exclude.length > 1000) {
            // Lengths are measured after trimming, so 1001 characters ending in a space trim to
            // 1000 and pass. On failure the dialog stays open.
            ToastUtils.showText("已达到输入上限(1000个字)")
            return
        }

        // The listener runs before dismiss, so it still sees the dialog in its open state.
        confirmListener?.invoke(keyword, exclude)

        dismiss()
    }

    private fun onNegativeClicked(v: View) {
        negativeCallback?.invoke()
        dismiss()
    }

    /**
     * Stores both the hint and the confirm listener. Apart from assigning confirmListener
     * directly, this is the only way to enable the empty-keyword check.
     */
    fun setHint(hint: String = "", listener: (String, String) -> Unit): EditKeywordDialog {
        this.hint = hint
        this.confirmListener = listener
        return this
    }

    /**
     * Like the other setters, returns this for chaining; the stored value takes effect when
     * onCreate runs.
     */
    fun setPositiveButton(text: String): EditKeywordDialog {
        this.positiveText = text
        return this
    }

    fun setNegativeButton(text: String, callback: (() -> Unit)? = null): EditKeywordDialog {
        this.negativeText = text
        this.negativeCallback = callback
        return this
    }

    fun setInitialInput(text: String): EditKeywordDialog {
        this.initialInput = text
        return this
    }

    fun setInitialExclude(text: String): EditKeywordDialog {
        this.initialExclude = text
        return this
    }

    /**
     * Keeps the stored flag in step with every call, so the call in onCreate applies the same
     * value again.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        this.cancelable = cancelable
    }
}
