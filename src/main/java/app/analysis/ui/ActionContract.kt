package app.analysis.ui

/**
 * login builds the login parameters from a user name and password; getSerial requests the device
 * serial id.
 */
interface ActionContract {

    fun login(username: String, password: String)

    fun getSerial()
}
