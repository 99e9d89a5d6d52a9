/*
 * Hosts a ConsentsFragment in the content frame of activity_consents, with extra_force_show set to
 * true in its arguments. It implements CloseConsentViewListener but does nothing on a close
 * request.
 */
package fi.lordazo.app.profile.privacy.settings.consents

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.R
import fi.lordazo.base.activity.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class ConsentsActivity : Hilt_ConsentsActivity(), CloseConsentViewListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consents)

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.content_frame,
                    ConsentsFragment().apply {
                        arguments = bundleOf(
                            "extra_force_show" to true
                        )
                    }
                )
            }.commit()
        }
    }

    override fun onCloseConsentView() {
        // NOP
    }

    companion object
}
