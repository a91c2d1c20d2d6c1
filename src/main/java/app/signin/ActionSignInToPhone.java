package app.signin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.screens.main.MainArgs;

/**
 * Action from sign-in back to phone entry (sign up), carrying the main args under "data".
 */
public final class ActionSignInToPhone implements NavDirections {
    private final MainArgs data;

    public ActionSignInToPhone(MainArgs data) {
        this.data = data;
    }

    @Override
    public int getActionId() {
        return R.id.action_sign_in_to_phone;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        return bundle;
    }
}
