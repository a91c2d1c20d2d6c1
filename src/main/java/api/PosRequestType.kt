package api

/**
 * Which contract of the POS lookup to ask for; the id goes out as the API version header.
 */
enum class PosRequestType(val id: String) {
    V2("2"),
    V3("3")
}
