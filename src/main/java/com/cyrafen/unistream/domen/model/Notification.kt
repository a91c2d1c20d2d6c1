/*
 * Notification record whose identity is its id alone.
 */
package com.cyrafen.unistream.domen.model

data class Notification(
    val id: String,
    val title: String,
    val text: String,
    val url: String,
    val image: String,
    val operationId: String,
    val isNew: Boolean
) {

    /**
     * Only id is compared, so two copies that differ in isNew or text are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Notification) return false

        return id == other.id
    }

    /**
     * Hashes only id to stay consistent with equals in sets and maps.
     */
    override fun hashCode(): Int = id.hashCode()

}
