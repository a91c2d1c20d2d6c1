package app.splash

/**
 * Asked before each frame while the splash is attached: true keeps the splash on screen.
 */
interface AccountSelectedEvent {
    fun shouldKeepOnScreen(): Boolean
}
