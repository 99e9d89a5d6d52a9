/*
 * Implements DataStorageManager by reading and writing single keys of one SharedPreferences file.
 * Each setter writes through the edit extension, which applies changes asynchronously by default.
 * Getters fall back to fixed defaults when a key is absent, and the profile and user share one
 * Gson instance. clearProfile drops only the profile key, while clearData wipes every key in the
 * file.
 */
package fi.lordazo.storage.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import fi.lordazo.domain.main.profile.ProfileData
import fi.lordazo.domain.model.user.User
import fi.lordazo.domain.repository.authorization.OldLoginState
import fi.lordazo.domain.storage.data.DataStorageManager

/**
 * User data in the private ".data" preferences file. Profile and user are stored as JSON, the old
 * login state as its enum name.
 */
class DataSharedPrefs(context: Context) : DataStorageManager {

    /**
     * MODE_PRIVATE limits the file to this app.
     */
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(DATA_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * A default-configured Gson, shared by the profile and user read and write paths.
     */
    private val gson = Gson()

    /**
     * An empty profile when none is stored.
     */
    override fun getProfileData(): ProfileData =
        sharedPrefs.getString(KEY_PROFILE, null)?.let { gson.fromJson(it, ProfileData::class.java) }
            ?: ProfileData(firstName = null, email = null, phoneNumber = null)

    override fun setProfileData(profile: ProfileData) {
        sharedPrefs.edit { putString(KEY_PROFILE, gson.toJson(profile)) }
    }

    override fun clearProfile() {
        sharedPrefs.edit { remove(KEY_PROFILE) }
    }

    /**
     * Returns null when no user is stored. A stored string that is not valid JSON makes fromJson
     * throw instead of returning null.
     */
    override fun getUser(): User? =
        sharedPrefs.getString(KEY_USER, null)?.let { gson.fromJson(it, User::class.java) }

    override fun setUser(user: User) {
        sharedPrefs.edit { putString(KEY_USER, gson.toJson(user)) }
    }

    override fun getUserName(): String? = sharedPrefs.getString(KEY_USER_NAME, null)

    override fun setUserName(userName: String) {
        sharedPrefs.edit { putString(KEY_USER_NAME, userName) }
    }

    /**
     * Unlike the other string getters, this one defaults to an empty string. Passing null to
     * putString removes the key, so setPreviousIdSearches(null) reads back as "".
     */
    override fun getPreviousIdSearches(): String? = sharedPrefs.getString(KEY_PREVIOUS_ID_SEARCHES, "")

    override fun setPreviousIdSearches(value: String?) {
        sharedPrefs.edit { putString(KEY_PREVIOUS_ID_SEARCHES, value) }
    }

    /**
     * Crash reports stay off until they are explicitly enabled.
     */
    override fun isCrashReportsEnabled(): Boolean = sharedPrefs.getBoolean(KEY_CRASH_REPORTS, false)

    override fun setCrashReportsEnabled(enabled: Boolean) {
        sharedPrefs.edit { putBoolean(KEY_CRASH_REPORTS, enabled) }
    }

    /**
     * Initial until a state is stored; an unknown stored name reads as Initial too.
     */
    override fun getOldLoginState(): OldLoginState =
        OldLoginState.entries.firstOrNull { it.name == sharedPrefs.getString(KEY_OLD_LOGIN_STATE, null) }
            ?: OldLoginState.Initial

    /**
     * The enum name is stored, and getOldLoginState matches it back by name; renaming an entry
     * makes earlier stored values read as Initial.
     */
    override fun setOldLoginState(state: OldLoginState) {
        sharedPrefs.edit { putString(KEY_OLD_LOGIN_STATE, state.name) }
    }

    /**
     * Reads 0 when no time was ever stored.
     */
    override fun getUpdatedAt(): Long = sharedPrefs.getLong(KEY_UPDATED_AT, 0L)

    override fun setUpdatedAt(time: Long) {
        sharedPrefs.edit { putLong(KEY_UPDATED_AT, time) }
    }

    override fun getCounter(): Int = sharedPrefs.getInt(KEY_COUNTER, 0)

    override fun setCounter(value: Int) {
        sharedPrefs.edit { putInt(KEY_COUNTER, value) }
    }

    override fun getAppLaunchCount(): Int = sharedPrefs.getInt(KEY_LAUNCH_COUNT, 0)

    override fun setAppLaunchCount(count: Int) {
        sharedPrefs.edit { putInt(KEY_LAUNCH_COUNT, count) }
    }

    /**
     * Reads the same key as getAppLaunchCount, so both always agree.
     */
    override val launchCount: Int
        get() = getAppLaunchCount()

    override fun setSelectedTab(position: Int) {
        sharedPrefs.edit { putInt(KEY_SELECTED_TAB, position) }
    }

    /**
     * Removes every key, including the user and the old login state. Afterwards getOldLoginState
     * returns Initial, getUser returns null, and the counters read 0.
     */
    override fun clearData() {
        sharedPrefs.edit { clear() }
    }

    /**
     * These strings are the stored key names; changing one leaves existing values under the old
     * name unread.
     */
    companion object {
        private const val DATA_PREF_NAME = ".data"

        private const val KEY_PROFILE = "key_profile"
        private const val KEY_USER = "key_user"
        private const val KEY_USER_NAME = "key_user_name"
        private const val KEY_PREVIOUS_ID_SEARCHES = "key_previous_id_searches"
        private const val KEY_CRASH_REPORTS = "key_crash_reports_enabled"
        private const val KEY_OLD_LOGIN_STATE = "key_old_login_state"
        private const val KEY_UPDATED_AT = "key_updated_at"
        private const val KEY_COUNTER = "key_counter"
        private const val KEY_LAUNCH_COUNT = "key_launch_count"
        private const val KEY_SELECTED_TAB = "key_selected_tab"
    }
}
