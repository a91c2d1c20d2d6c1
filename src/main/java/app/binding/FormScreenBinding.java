/*
 * Holds the views of a form screen with a CoordinatorLayout root: an app bar, a submit button, a
 * slide button, three check boxes, sixteen UniInputLayout fields, a LinearLayout container and
 * five texts. There is no inflate or bind method, so the caller finds each view and passes all
 * twenty-nine in constructor order. getRoot returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;
import com.cyrafen.unistream.presentation.custom.slidable_button.SlideButton;
import com.cyrafen.unistream.presentation.custom.unifields.UniInputLayout;

public final class FormScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final UniInputLayout nameInput;

    @NonNull
    public final UniInputLayout surnameInput;

    @NonNull
    public final UniInputLayout middleNameInput;

    /**
     * agreeCheckBox, newsCheckBox and termsCheckBox share one type. agreeCheckBox is the sixth
     * constructor argument, newsCheckBox the fourteenth and termsCheckBox the twenty-ninth and
     * last, so their positions alone decide which box each field holds.
     */
    @NonNull
    public final MaterialCheckBox agreeCheckBox;

    @NonNull
    public final SlideButton slideButton;

    @NonNull
    public final UniInputLayout phoneInput;

    @NonNull
    public final UniInputLayout emailInput;

    @NonNull
    public final UniInputLayout addressInput;

    /**
     * errorText, hintText and labelOne to labelThree are all plain TextViews. The constructor
     * takes error and hint as its eleventh and twelfth arguments and the three labels as its
     * twenty-fifth to twenty-seventh.
     */
    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final UniInputLayout cityInput;

    @NonNull
    public final MaterialCheckBox newsCheckBox;

    @NonNull
    public final UniInputLayout zipInput;

    @NonNull
    public final UniInputLayout countryInput;

    @NonNull
    public final UniInputLayout stateInput;

    @NonNull
    public final UniInputLayout dateInput;

    @NonNull
    public final UniInputLayout docInput;

    /**
     * extraContainer is the twentieth constructor argument, placed just before the four extra
     * inputs at positions twenty-one to twenty-four.
     */
    @NonNull
    public final LinearLayout extraContainer;

    @NonNull
    public final UniInputLayout extraInputOne;

    @NonNull
    public final UniInputLayout extraInputTwo;

    @NonNull
    public final UniInputLayout extraInputThree;

    @NonNull
    public final UniInputLayout extraInputFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    /**
     * appBar is the twenty-eighth argument; its UniAppBar type is unique in this class, so it
     * cannot be confused with another field.
     */
    @NonNull
    public final UniAppBar appBar;

    @NonNull
    public final MaterialCheckBox termsCheckBox;

    /**
     * Stores all twenty-nine arguments as given, with no lookups or checks. With sixteen
     * UniInputLayout parameters, a caller that reorders its lookups gets a binding that still
     * compiles but points fields at the wrong inputs.
     */
    public FormScreenBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull MaterialButton submitButton,
            @NonNull UniInputLayout nameInput,
            @NonNull UniInputLayout surnameInput,
            @NonNull UniInputLayout middleNameInput,
            @NonNull MaterialCheckBox agreeCheckBox,
            @NonNull SlideButton slideButton,
            @NonNull UniInputLayout phoneInput,
            @NonNull UniInputLayout emailInput,
            @NonNull UniInputLayout addressInput,
            @NonNull TextView errorText,
            @NonNull TextView hintText,
            @NonNull UniInputLayout cityInput,
            @NonNull MaterialCheckBox newsCheckBox,
            @NonNull UniInputLayout zipInput,
            @NonNull UniInputLayout countryInput,
            @NonNull UniInputLayout stateInput,
            @NonNull UniInputLayout dateInput,
            @NonNull UniInputLayout docInput,
            @NonNull LinearLayout extraContainer,
            @NonNull UniInputLayout extraInputOne,
            @NonNull UniInputLayout extraInputTwo,
            @NonNull UniInputLayout extraInputThree,
            @NonNull UniInputLayout extraInputFour,
            @NonNull TextView labelOne,
            @NonNull TextView labelTwo,
            @NonNull TextView labelThree,
            @NonNull UniAppBar appBar,
            @NonNull MaterialCheckBox termsCheckBox
    ) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.middleNameInput = middleNameInput;
        this.agreeCheckBox = agreeCheckBox;
        this.slideButton = slideButton;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.errorText = errorText;
        this.hintText = hintText;
        this.cityInput = cityInput;
        this.newsCheckBox = newsCheckBox;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.stateInput = stateInput;
        this.dateInput = dateInput;
        this.docInput = docInput;
        this.extraContainer = extraContainer;
        this.extraInputOne = extraInputOne;
        this.extraInputTwo = extraInputTwo;
        this.extraInputThree = extraInputThree;
        this.extraInputFour = extraInputFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.appBar = appBar;
        this.termsCheckBox = termsCheckBox;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
