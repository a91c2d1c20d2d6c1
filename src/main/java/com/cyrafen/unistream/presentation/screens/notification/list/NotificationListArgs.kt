/*
 * Holds a url and push id in a Serializable class kept from code shrinking.
 */
package com.cyrafen.unistream.presentation.screens.notification.list

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NotificationListArgs(
    val url: String = "",
    val pushId: String = ""
) : Serializable
