/*
 * Gson request body that carries additional requirement values keyed by their identifier, under
 * the key "additional_requirements".
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AdditionalRequirementsReq(
        @SerializedName("additional_requirements")
        var additionalRequirements: Map<String, String>
) : Serializable
