package checks

import kotlin.jvm.internal.Intrinsics

/** The null checks Kotlin puts into compiled code, for the Java files that spell them out. */
object NullChecks {

    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) =
        Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun checkNotNull(value: Any?, message: String) = Intrinsics.checkNotNull(value, message)
}
