package fi.lordazo

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** What a finger and a keyboard do on the Compose screens under [View]: read texts, tap and type. */
object ComposeNodes {

    @OptIn(ExperimentalComposeUiApi::class)
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        // As a frame would, lays out what changed since the last one (Robolectric draws no frames).
        is ViewRootForTest -> listOf(view.run { measureAndLayoutForTest(); semanticsOwner.rootSemanticsNode })
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { it.all() }

    fun texts(view: View): List<String> = nodes(view).flatMap { it.texts() }

    /** Taps the clickable element that shows [text] (or is described by it). */
    fun click(view: View, text: String) {
        val node = nodes(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the [index]th enabled element that has [property] (a radio button's Selected, a switch's ToggleableState). */
    fun click(view: View, property: SemanticsPropertyKey<*>, index: Int) {
        val node = nodes(view).filter {
            property in it.config && SemanticsProperties.Disabled !in it.config && it.config.getOrNull(SemanticsActions.OnClick) != null
        }[index]
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the text field labelled [label], or into the first one when [label] is null. */
    fun type(view: View, label: String?, value: String) {
        val node = nodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null && (label == null || label in it.texts()) }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }
}
