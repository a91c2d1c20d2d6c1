/*
 * Describes a navigation action to the main screen that carries one MainArgs value under the key
 * "data". The constructor stores that value in the arguments map. getArguments copies it into a
 * Bundle for the navigation library, and getData reads it back for equals, hashCode and toString.
 * Every member reads the same map with the same literal key, so a renamed key must be changed
 * everywhere at once.
 */
package app.identification;

import util.StringFormat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.m_2;
import androidx.navigation.NavDirections;

import com.google.android.material.datepicker.q_2;
import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.main.MainArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionIdentificationDeviceResultToMain implements NavDirections {
    /**
     * The constructor puts "data" into the map even when the value is null, so the containsKey
     * checks below are true for instances built by that constructor.
     */
    public final HashMap arguments;

    @SuppressWarnings("unchecked")
    public ActionIdentificationDeviceResultToMain(MainArgs mainArgs) {
        this.arguments = new HashMap();
        this.arguments.put("data", mainArgs);
    }

    @Override
    public final int getActionId() {
        return R.id.action_identification_device_result_to_main;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        MainArgs mainArgs;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("data")) {
            mainArgs = (MainArgs) this.arguments.get("data");
            // A null value takes the Parcelable branch whatever MainArgs implements, so a null
            // "data" is written as a null Parcelable and never reaches the exception.
            if (Parcelable.class.isAssignableFrom(MainArgs.class) || mainArgs == null) {
                bundle.putParcelable("data", (Parcelable) Parcelable.class.cast(mainArgs));
            } else if (Serializable.class.isAssignableFrom(MainArgs.class)) {
                bundle.putSerializable("data", (Serializable) Serializable.class.cast(mainArgs));
            } else {
                // Reached only for a non-null value when MainArgs implements neither Parcelable
                // nor Serializable; the check is on the declared class, so it fails the same way
                // for every such value.
                throw new UnsupportedOperationException(m_2.d(MainArgs.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final MainArgs getData() {
        return (MainArgs) this.arguments.get("data");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionIdentificationDeviceResultToMain.class != obj.getClass()) {
            return false;
        }
        ActionIdentificationDeviceResultToMain actionIdentificationDeviceResultToMain = (ActionIdentificationDeviceResultToMain) obj;
        if (this.arguments.containsKey("data") != actionIdentificationDeviceResultToMain.arguments.containsKey("data")) {
            return false;
        }
        // Two actions match when both hold equal MainArgs by MainArgs.equals, or when both hold
        // null.
        if (getData() != null) {
            return getData().equals(actionIdentificationDeviceResultToMain.getData());
        }
        return actionIdentificationDeviceResultToMain.getData() == null;
    }

    @Override
    public final int hashCode() {
        // The data hash is taken as 0 when data is null, which keeps hashCode consistent with
        // equals treating two null values as equal.
        return q_2.c(getData() != null ? getData().hashCode() : 0, 31, 31, R.id.action_identification_device_result_to_main);
    }

    @Override
    public final String toString() {
        return StringFormat.startBuilder("ActionIdentificationDeviceResultToMain(actionId=",
                R.id.action_identification_device_result_to_main, "){data=").append(getData()).append("}").toString();
    }
}
