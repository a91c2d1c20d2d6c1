/*
 * Serializable holder for one banner: image, button title and link, priority, active flag and
 * metric action.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

data class AfterOperationBanner (
    val id: Int,
    val identifier: String,
    val isActive: Boolean,
    val priority: Int,
    val imageUrl: String,
    val buttonTitle: String,
    val buttonLink: String,
    val metricAction: String
) : Serializable
