/*
 * Converts PhoneTransferBankDto objects, one at a time or as a list, into PhoneTransferBank
 * models, with null strings becoming empty.
 */
package com.cyrafen.unistream.data.dto

import util.orFalse as isTrue

import com.cyrafen.unistream.domen.model.PhoneTransferBank

/**
 * isTrue is the import alias of util.orFalse.
 */
fun PhoneTransferBankDto.toPhoneTransferBank(): PhoneTransferBank {
    return PhoneTransferBank(
        id = id.orEmpty(),
        name = name.orEmpty(),
        nameEn = nameEn.orEmpty(),
        needSelectCard = needSelectCard.isTrue(),
        info = info.orEmpty()
    )
}

fun List<PhoneTransferBankDto>?.toPhoneTransferBankList(): List<PhoneTransferBank> {
    // A null list gives an empty list, never null.
    return this?.map(PhoneTransferBankDto::toPhoneTransferBank).orEmpty()
}
