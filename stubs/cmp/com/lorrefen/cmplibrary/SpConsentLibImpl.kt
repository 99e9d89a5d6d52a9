// Stands in for the consent (CMP) SDK (com.lorrefen.cmplibrary), which can't be had: no consent service.
// Instead of the service's consent message this plain view offers the property's consent categories;
// the answer is kept in the stand-in's own SharedPreferences and given to the app's SpClient.
package com.lorrefen.cmplibrary

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lorrefen.cmplibrary.exception.CampaignType
import com.lorrefen.cmplibrary.model.ConsentActionImpl
import com.lorrefen.cmplibrary.model.exposed.ActionType
import com.lorrefen.cmplibrary.model.exposed.GDPRConsent
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.SPGDPRConsent
import com.lorrefen.cmplibrary.model.exposed.SpConfig

/**
 * Shows the consent view until the user has answered once for the property; after that
 * [loadMessage] gives the stored answer. Every callback is posted to the main thread, as the
 * service's answers arrive there.
 */
class SpConsentLibImpl(
    private val activity: Activity,
    private val spClient: SpClient,
    private val spConfig: SpConfig
) : SpConsentLib {

    private val handler = Handler(Looper.getMainLooper())
    private val preferences = activity.applicationContext
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val answerKey = "${spConfig.propertyName}.gdpr"

    private var disposed = false

    override fun loadMessage() {
        post {
            val stored = preferences.getStringSet(answerKey, null)
            if (stored != null) {
                finish(consentsOf(CATEGORIES.map { it.id }.filter { it in stored }))
            } else {
                spClient.onUIReady(createConsentView())
            }
        }
    }

    override fun loadPrivacyManager(pmId: String, campaignType: CampaignType) {
        post { spClient.onUIReady(createConsentView(preferences.getStringSet(answerKey, null).orEmpty())) }
    }

    override fun showView(view: View) {
        if (view.parent == null) {
            activity.findViewById<ViewGroup>(android.R.id.content).addView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    override fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun dispose() {
        disposed = true
        handler.removeCallbacksAndMessages(null)
    }

    private fun answer(view: View, actionType: ActionType, accepted: List<String>) {
        preferences.edit().putStringSet(answerKey, accepted.toSet()).apply()
        spClient.onAction(view, ConsentActionImpl(actionType, CampaignType.GDPR))
        spClient.onUIFinished(view)
        finish(consentsOf(accepted))
    }

    private fun finish(consents: SPConsents) {
        spClient.onConsentReady(consents)
        spClient.onSpFinished(consents)
    }

    private fun post(block: () -> Unit) {
        handler.post {
            if (disposed) return@post
            try {
                block()
            } catch (e: RuntimeException) {
                spClient.onError(e)
            }
        }
    }

    private fun consentsOf(accepted: List<String>) =
        SPConsents(gdpr = SPGDPRConsent(consent = GDPRConsent(acceptedCategories = accepted)))

    private fun createConsentView(checked: Set<String> = emptySet()): View {
        val density = activity.resources.displayMetrics.density
        val padding = (24 * density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(activity).apply {
            text = "Tietosuoja"
            textSize = 22f
            setTypeface(typeface, Typeface.BOLD)
        })
        content.addView(TextView(activity).apply {
            text = "Käytämme tietoja palvelun kehittämiseen, markkinointiin ja sisällön personointiin. " +
                "Voit muuttaa valintojasi myöhemmin tietosuoja-asetuksista."
            setPadding(0, padding / 2, 0, padding / 2)
        })
        val checkBoxes = CATEGORIES.associate { category ->
            category.id to CheckBox(activity).apply {
                text = category.name
                isChecked = category.id in checked
            }
        }
        checkBoxes.values.forEach { content.addView(it) }

        lateinit var view: View
        content.addView(button("Hyväksy kaikki") {
            answer(view, ActionType.ACCEPT_ALL, CATEGORIES.map { it.id })
        })
        content.addView(button("Hylkää kaikki") {
            answer(view, ActionType.REJECT_ALL, emptyList())
        })
        content.addView(button("Tallenna valinnat") {
            answer(view, ActionType.SAVE_AND_EXIT, checkBoxes.filterValues { it.isChecked }.keys.toList())
        })
        view = ScrollView(activity).apply {
            setBackgroundColor(Color.WHITE)
            // Touches stay on the consent view, away from the screen under it.
            isClickable = true
            addView(content)
        }
        return view
    }

    private fun button(label: String, onClick: () -> Unit) = Button(activity).apply {
        text = label
        setOnClickListener { onClick() }
    }

    /** A consent category of the property, as the service's message lists it. */
    private class Category(val id: String, val name: String)

    private companion object {
        const val PREFERENCES_NAME = "lorrefen_cmp"

        /** The property's consent categories, as the consent service is set up for the app. */
        val CATEGORIES = listOf(
            Category("62b322f69dcac7068c5eeca3", "Markkinointi"),
            Category("62b322f69dcac7068c5eecbb", "Analytiikka"),
            Category("62b322f69dcac7068c5eecc9", "Personointi")
        )
    }
}
