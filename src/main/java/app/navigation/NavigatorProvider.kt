/*
 * Gives callers a Navigator without knowing what supplies it.
 */
package app.navigation

import app.navigator.Navigator

interface NavigatorProvider {
    fun getNavigator(): Navigator
}
