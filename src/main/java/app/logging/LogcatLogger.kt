package app.logging

import jg.h_2
import app.logging.b_2

class LogcatLogger: b_2.a_2 {

    /**
     * @param message The message you would like logged.
     */
    override fun a(message: String) {
        // Forwards every message unchanged to h_2.j with fixed extra arguments.
        h_2.j(h_2.a, message, 0, 6)
    }
}
