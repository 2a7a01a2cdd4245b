package app.constants

/** Values the app learns at run time and keeps for the session. */
object AppConstants {
    /** The device's address as the backend sees it. */
    @Volatile
    var ip: String = ""
        private set

    fun save(ip: String) {
        this.ip = ip
    }
}
