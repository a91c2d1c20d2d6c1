package bf

object w_2 {

    /** The shared empty list. */
    @JvmField
    val a: List<Nothing> = emptyList()
}
