/*
 * Forwards its eleven string arguments, in the same order, to repo.apiCommon.authorizePayment and
 * returns that call's result unchanged.
 */
package app.repository.impl

internal suspend fun authorizeB2P(
    repo: MainRepositoryImpl,
    first: String,
    second: String,
    third: String,
    fourth: String,
    fifth: String,
    sixth: String,
    seventh: String,
    eighth: String,
    ninth: String,
    tenth: String,
    eleventh: String
) = repo.apiCommon.authorizePayment(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh)
