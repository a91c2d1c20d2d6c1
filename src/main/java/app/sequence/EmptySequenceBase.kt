/*
 * An open internal subclass of SequenceBase that declares no members.
 */
package app.sequence

internal open class EmptySequenceBase : SequenceBase()
