/*
 * One page of notifications together with its pagination info.
 */
package com.cyrafen.unistream.domen.model

data class Notifications(
    val notifications: List<Notification>,
    val pagination: Pagination
)
