/*
 * Optional close callback that receives a value of type T.
 */
package callbacks

data class Callbacks<T>(
    val onClose: ((T) -> Unit)? = null
)
