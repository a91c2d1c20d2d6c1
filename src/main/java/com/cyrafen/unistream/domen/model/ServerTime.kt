/*
 * Wraps the current time reported by the server as a serializable Date.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable
import java.util.Date

data class ServerTime(val timeNow: Date) : Serializable
