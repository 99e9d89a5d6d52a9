/*
 * Wraps one shared UserReport instance, built from the app context on first use, and exposes
 * resetting it and switching it on or off through its muted flag.
 */
package fi.lordazo.analytics.fiam

import android.content.Context

import com.audienceproject.userreport.UserReport

import fi.lordazo.domain.analytics.fiam.FIAMTracker

internal class FIAMTrackerImpl(appContext: Context) : FIAMTracker {

    // Shared UserReport instance, created once on first use
    private val userReport: UserReport = UserReport.instance ?: synchronized(UserReport::class.java) {
        // Checked again under the lock, so a thread that saw null before locking reuses the
        // instance another thread stored meanwhile.
        UserReport.instance ?: UserReport(appContext).also { UserReport.instance = it }
    }

    override fun resetFiamState() {
        userReport.reset()
    }

    override fun setFiamEnabled(enabled: Boolean) {
        // Enabled is the inverse of muted: setFiamEnabled(false) sets muted to true.
        userReport.muted = !enabled
    }

    companion object
}
