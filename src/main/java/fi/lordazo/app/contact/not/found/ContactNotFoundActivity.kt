/*
 * Shows a screen telling the user a restricted contact was not found, with a button that opens the
 * app settings, and closes on toolbar or home navigation.
 */
package fi.lordazo.app.contact.not.found

import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.R
import fi.lordazo.base.activity.ActivityStarter
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.databinding.ActivityContactNotFoundBinding

@AndroidEntryPoint(BaseActivity::class)
class ContactNotFoundActivity: Hilt_ContactNotFoundActivity() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityContactNotFoundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactNotFoundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.restricted_contact_not_found_title)
        binding.toolbar.setupGoBackButton { finish() }
        binding.button.setOnClickListener {
            ActivityStarter.openAppSettings(this@ContactNotFoundActivity)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> this.finish()
        }
        // Returns true for every item, so any menu selection counts as handled, not only home.
        return true
    }

    companion object
}
