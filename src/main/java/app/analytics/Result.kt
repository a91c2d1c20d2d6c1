/*
 * A result is either a success carrying a value, or a failure carrying a throwable and a code that
 * defaults to 0.
 */
package app.analytics

sealed class Result<out T>(val content: T?, val error: Throwable?) {

    class Success<T>(data: T?): Result<T>(data, null)

    class Failure<T>(err: Throwable?, val code: Int = 0): Result<T>(null, err)
}
