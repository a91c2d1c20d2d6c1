package config

/** Settings the app carries with it instead of fetching them: the support line's phone. */
data class LocalConfig(val supportPhone: String?)
