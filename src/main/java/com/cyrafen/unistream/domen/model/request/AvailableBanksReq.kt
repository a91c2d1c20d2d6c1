/*
 * Request body that lists bank IDs for one bank account, serialized by Gson under snake_case keys.
 */
package com.cyrafen.unistream.domen.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableBanksReq(
        @SerializedName("bank_ids")
        val availableBankIds: List<String>,
        @SerializedName("bank_account_id")
        val bankAccountId: String) : Serializable
