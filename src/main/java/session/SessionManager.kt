package session

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's SharedPreferences, where an earlier install cached its login.
 */
object SessionManager {
    var preferences: SharedPreferences? = null
        private set

    fun attach(context: Context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun clear() {
        preferences?.edit()?.clear()?.apply()
    }
}
