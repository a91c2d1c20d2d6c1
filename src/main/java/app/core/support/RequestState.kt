/*
 * A sealed request-result holder whose three subclasses each fill only some shared nullable
 * fields: a value with its URL, a URL alone, or a title with a description.
 */
package app.core.support

sealed class RequestState<T>(
    val value: T? = null,
    val title: String? = null,
    val description: String? = null,
    val requestUrl: String? = null
) {
    class ValueWithUrl<T>(value: T, requestUrl: String) :
        RequestState<T>(value = value, requestUrl = requestUrl)

    class UrlOnly<T>(requestUrl: String?) :
        RequestState<T>(requestUrl = requestUrl)

    class TitleAndDescription<T>(title: String?, description: String?) :
        RequestState<T>(title = title, description = description)
}
