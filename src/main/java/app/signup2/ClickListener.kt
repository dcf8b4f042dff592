package app.signup2

/** The sign-up form's fields, in the order the submit check looks at them. */
enum class ClickListener {
    FIRST_NAME,
    LAST_NAME,
    CREDENTIAL,
    PASSWORD,
    REPEAT_PASS,
    USE_DATA,
}
