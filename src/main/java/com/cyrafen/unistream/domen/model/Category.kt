/*
 * Models a titled group of form fields tagged with a category string, and supplies a fixed set of
 * such groups for credit payments. That set has three groups, each tagged "sender". Each of their
 * fields pairs a display label, a key, a validation regex and a FieldInputType.
 */
package com.cyrafen.unistream.domen.model

import java.io.Serializable

/**
 * All three properties are var, so a holder can rename, retag or swap the field list of a group
 * after it is built; data class equality and hashCode compare all three.
 */
data class Category(var title: String,
                    var category: String,
                    var fields: List<Field>) : Serializable {
    companion object {

        /**
         * A getter rather than a stored value, so every access builds new Category and Field
         * objects, and changes made to one returned list never reach the next caller. Each regex
         * bounds its field: the country must be exactly three Latin letters, the department code
         * takes a form like "123-456", the document type accepts only 35 or 42, and the series
         * accepts any text, even empty.
         */
        val creditPaymentCategories: List<Category> get() = listOf(
            Category(
                "Дата и место рождения", "sender", listOf(
                    Field("Дата рождения отправителя", "client_sender_birthDate", "(\\d{4})-(\\d{2})-(\\d{2})", "", "", FieldInputType.DATE, true, ""),
                    Field("Место рождения отправителя", "client_sender_birthPlace", "^.{1,250}$", "", "", FieldInputType.EDITABLE_TEXT, true, "")
                )
            ),
            Category(
                "Адрес регистрации", "sender", listOf(
                    Field("Страна регистрации", "sender_address_CountryCode", "^[a-zA-Z]{3,3}$", "", "", FieldInputType.SENDER_COUNTRY, true, ""),
                    Field("Город регистрации отправителя", "sender_address_City", "^.{0,50}$", "", "", FieldInputType.EDITABLE_TEXT, true, ""),
                    Field("Улица", "sender_address_Street", "^.{0,250}$", "", "", FieldInputType.EDITABLE_TEXT, true, ""),
                    Field("Дом", "sender_address_House", "^.{0,40}$", "", "", FieldInputType.EDITABLE_TEXT, true, ""),
                    Field("Квартира", "sender_address_Apartment", "^.{0,20}$", "", "", FieldInputType.EDITABLE_TEXT, false, "")
                )
            ),
            Category(
                "Паспорт", "sender", listOf(
                    Field("Тип документа", "sender_documents_Type", "\\b(35|42)\\b", "", "", FieldInputType.DOCUMENT_TYPE_CODE, true, ""),
                    Field("Серия", "sender_documents_Series", ".*", "", "", FieldInputType.EDITABLE_TEXT, true, ""),
                    Field("Номер паспорта", "sender_documents_Number", "^.{4,16}$", "", "", FieldInputType.EDITABLE_NUMBER, true, ""),
                    Field("Дата выдачи", "sender_documents_IssueDate", "(\\d{4})-(\\d{2})-(\\d{2})", "", "", FieldInputType.DATE, true, ""),
                    Field("Кем выдан паспорт", "sender_documents_Issuer", "^.{1,255}$", "", "", FieldInputType.EDITABLE_TEXT, true, ""),
                    Field(
                        "Код подразделения",
                        "sender_documents_IssuerDepartmentCode",
                        "(\\d{3})-(\\d{3})",
                        "",
                        "",
                        FieldInputType.EDITABLE_TEXT,
                        true,
                        ""
                    )
                )
            )
        )
    }
}
