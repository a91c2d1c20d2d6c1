/*
 * An open subclass of EmptySequenceBase that adds no members.
 */
package app.sequence

internal open class DerivedSequence : EmptySequenceBase()
