/*
 * Activity, injected by Hilt through BaseActivity, that shows DebugScreen as themed content after
 * the base setup in onCreate.
 */
package fi.lordazo.app.debug

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.setThemedContent

@AndroidEntryPoint(BaseActivity::class)
class DebugActivity : Hilt_DebugActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setThemedContent(content = { DebugScreen() })
    }
}
