package util

/**
 * The start of a navigation action's toString: prefix, the action id, then suffix, in a builder the
 * caller goes on appending to. Each name is one caller group's name for the same builder.
 */
object StringFormat {

    @JvmStatic
    fun newBuilder(prefix: String, actionId: Int, suffix: String): StringBuilder =
        StringBuilder(prefix).append(actionId).append(suffix)

    @JvmStatic
    fun builderOf(prefix: String, actionId: Int, suffix: String): StringBuilder = newBuilder(prefix, actionId, suffix)

    @JvmStatic
    fun startBuilder(prefix: String, actionId: Int, suffix: String): StringBuilder = newBuilder(prefix, actionId, suffix)

    @JvmStatic
    fun i(prefix: String, actionId: Int, suffix: String): StringBuilder = newBuilder(prefix, actionId, suffix)

    @JvmStatic
    fun concat(prefix: String, actionId: Int, suffix: String): StringBuilder = newBuilder(prefix, actionId, suffix)

    @JvmStatic
    fun build(prefix: String, actionId: Int, suffix: String): StringBuilder = newBuilder(prefix, actionId, suffix)

    @JvmStatic
    fun builder(prefix: String, actionId: Int, suffix: String): StringBuilder = newBuilder(prefix, actionId, suffix)

    @JvmStatic
    fun concatToBuilder(prefix: String, actionId: Int, suffix: String): StringBuilder = newBuilder(prefix, actionId, suffix)

    @JvmStatic
    fun builderWithId(prefix: String, actionId: Int, suffix: String): StringBuilder = newBuilder(prefix, actionId, suffix)

    @JvmStatic
    fun builderAround(prefix: String, actionId: Int, suffix: String): StringBuilder = newBuilder(prefix, actionId, suffix)
}
