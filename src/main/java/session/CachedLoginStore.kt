package session

/**
 * The login that an earlier install cached, read from the preferences SessionManager is attached to.
 * Each value is null when it is not there.
 */
object CachedLoginStore {
    fun getUserName() = read("UserName")

    fun getPassword() = read("Password")

    fun getBuildVersion() = read("BuildVersion")

    fun getServerAddress() = read("ServerAddress")

    private fun read(key: String): String? = SessionManager.preferences?.getString(key, null)
}
