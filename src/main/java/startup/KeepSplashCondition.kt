package startup

import app.splash.AccountSelectedEvent

/**
 * The condition handed to the splash controller's attach().
 */
fun interface KeepSplashCondition : AccountSelectedEvent
