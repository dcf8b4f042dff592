package requests

/** Bodies of the backend requests that take plain fields. */
object RequestBodies {

    /** A login body: the credential (email or phone number) and the password. */
    @JvmStatic
    fun login(credential: String, password: String): Map<String, String> =
        mapOf("credential" to credential, "password" to password)
}
