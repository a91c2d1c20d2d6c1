package app.personaldata

import app.ext.isValidEmail

object ValueNormalizer : (String) -> Boolean {
    /**
     * True only when str passes the email check. The string itself is not changed.
     */
    override fun invoke(str: String): Boolean = str.isValidEmail()
}
