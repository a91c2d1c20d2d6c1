package lists

import com.cyrafen.unistream.domen.model.BankAccountWithBalance

/** The account marked as default, else the first one; null for an empty list. */
fun List<BankAccountWithBalance>.selectDefaultAccount(): BankAccountWithBalance? = firstOrNull { it.isDefault } ?: firstOrNull()
