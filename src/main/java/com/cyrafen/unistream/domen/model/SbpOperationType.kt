/*
 * Lists operation kinds by type string; getByValue matches exactly and returns SENT for null or
 * unknown input, so "SbpC2bOperation" yields SENT.
 */
package com.cyrafen.unistream.domen.model

enum class SbpOperationType(val value: String) {
    SENT("SentSbpOperation"),
    RECEIVED("ReceivedSbpOperation"),
    ME_2_ME("SbpMe2MeInTransferOperation"),
    C_2_B("SbpC2BOperation"),
    B_2_C("SbpB2COperation");

    companion object {
        fun getByValue(string: String?): SbpOperationType {
            for (type in values()) {
                if (type.value == string) return type
            }
            return SENT
        }
    }
}
