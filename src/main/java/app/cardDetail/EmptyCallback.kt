/*
 * A no-argument lambda that does nothing and returns Unit.
 */
package app.cardDetail

internal val EmptyCallback = { }
