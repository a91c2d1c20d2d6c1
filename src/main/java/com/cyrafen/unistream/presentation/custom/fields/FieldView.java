package com.cyrafen.unistream.presentation.custom.fields;

import android.view.View;

import com.cyrafen.unistream.domen.model.Field;

import kotlin.jvm.functions.Function1;

/**
 * A form field view bound to one {@link Field}. Declared with getters so that views implement
 * them as functions while callers read them as properties (value, view, fieldTag, field).
 */
public interface FieldView {

    String getValue();

    void setValue(String value);

    View getView();

    String getFieldTag();

    Field getField();

    boolean validate(Function1<? super String, Boolean> onAdditionalValidation);

    boolean isRequired();
}
