/*
 * Binds the fragment_sbp_operation_details layout and keeps its 62 views in final fields: 38
 * labeled text components, seven LinearLayout rows, four ImageButton and FrameLayout pairs, six
 * text views, an app bar and an image view under a CoordinatorLayout root. inflate builds the tree
 * and hands the root to bind, which runs one findViewById per field and passes every result
 * positionally to the constructor. Because the constructor takes 62 arguments, many of the same
 * type, the order in bind, the parameter list and the field assignments must stay aligned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrafen.unistream.R;
import com.cyrafen.unistream.presentation.custom.LabeledTextComponent;
import com.cyrafen.unistream.presentation.custom.app_bar.UniAppBar;

public final class LargeFormBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view bind receives; every lookup below searches under
   * it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * First of 38 LabeledTextComponent fields. firstInput and secondInput come before the first row,
   * and input3 to input38 follow in numeric order through the rest.
   */
  @NonNull
  public final LabeledTextComponent firstInput;

  @NonNull
  public final LabeledTextComponent secondInput;

  /**
   * First of seven LinearLayout fields. Each row's id matches its field name except rowFive, which
   * comes from receivedTopBlock.
   */
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LabeledTextComponent input3;

  @NonNull
  public final LabeledTextComponent input4;

  @NonNull
  public final LabeledTextComponent input5;

  /**
   * This is the view with id sendOperationIdCopyView. It is the first of four ImageButton fields,
   * and each one is followed by a FrameLayout in the parameter list.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * Passed right after backButton and bound from id iconContainer.
   */
  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final LabeledTextComponent input6;

  @NonNull
  public final LabeledTextComponent input7;

  @NonNull
  public final LabeledTextComponent input8;

  @NonNull
  public final LabeledTextComponent input9;

  /**
   * Bound from id rowTwo. In argument order it precedes input10 to input12 and the closeButton
   * field.
   */
  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LabeledTextComponent input10;

  @NonNull
  public final LabeledTextComponent input11;

  @NonNull
  public final LabeledTextComponent input12;

  /**
   * Holds the view with id c2bOperationIdCopyView; the field name does not follow the id.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final LabeledTextComponent input13;

  @NonNull
  public final LabeledTextComponent input14;

  @NonNull
  public final LabeledTextComponent input15;

  @NonNull
  public final LinearLayout rowThree;

  /**
   * Starts the longest run of same-typed parameters: input16 to input24 are nine
   * LabeledTextComponent values in a row, with no other type between them to catch a misordering.
   */
  @NonNull
  public final LabeledTextComponent input16;

  @NonNull
  public final LabeledTextComponent input17;

  @NonNull
  public final LabeledTextComponent input18;

  @NonNull
  public final LabeledTextComponent input19;

  @NonNull
  public final LabeledTextComponent input20;

  @NonNull
  public final LabeledTextComponent input21;

  @NonNull
  public final LabeledTextComponent input22;

  @NonNull
  public final LabeledTextComponent input23;

  @NonNull
  public final LabeledTextComponent input24;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LabeledTextComponent input25;

  @NonNull
  public final LabeledTextComponent input26;

  @NonNull
  public final LabeledTextComponent input27;

  /**
   * Bound from id b2cOperationIdCopyView and passed just before frameThree.
   */
  @NonNull
  public final ImageButton actionButton2;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final LabeledTextComponent input28;

  @NonNull
  public final LabeledTextComponent input29;

  @NonNull
  public final LabeledTextComponent input30;

  @NonNull
  public final LabeledTextComponent input31;

  /**
   * First of six TextView fields. In the list it is followed by rowFive and then textView2 to
   * textView4.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Bound from id receivedTopBlock rather than an id named rowFive.
   */
  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The only UniAppBar here; it sits between textView4 and input32 in the argument list.
   */
  @NonNull
  public final UniAppBar appBar;

  @NonNull
  public final LabeledTextComponent input32;

  /**
   * Lies between input32 and input33, so it breaks up the labeled inputs in the argument list.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final LabeledTextComponent input33;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LabeledTextComponent input34;

  @NonNull
  public final LabeledTextComponent input35;

  /**
   * Bound from id receivedOperationIdCopyView, the last of the four OperationIdCopyView ids, and
   * paired with frameFour.
   */
  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final FrameLayout frameFour;

  @NonNull
  public final LabeledTextComponent input36;

  @NonNull
  public final LabeledTextComponent input37;

  @NonNull
  public final LabeledTextComponent input38;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final TextView textView6;

  /**
   * Last constructor parameter and last lookup in bind, so adding a view after it means extending
   * both places the same way.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Takes 62 positional arguments and assigns each to the field of the same name, nothing more.
   * Thirty-eight of them are LabeledTextComponent, so moving one input among its neighbours still
   * compiles yet binds a different view to the field. For example, swapping input19 and input20 in
   * bind leaves each field pointing at the other's view.
   */
  public LargeFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LabeledTextComponent firstInput, @NonNull LabeledTextComponent secondInput,
      @NonNull LinearLayout firstRow, @NonNull LabeledTextComponent input3,
      @NonNull LabeledTextComponent input4, @NonNull LabeledTextComponent input5,
      @NonNull ImageButton backButton, @NonNull FrameLayout iconContainer,
      @NonNull LabeledTextComponent input6, @NonNull LabeledTextComponent input7,
      @NonNull LabeledTextComponent input8, @NonNull LabeledTextComponent input9,
      @NonNull LinearLayout rowTwo, @NonNull LabeledTextComponent input10,
      @NonNull LabeledTextComponent input11, @NonNull LabeledTextComponent input12,
      @NonNull ImageButton closeButton, @NonNull FrameLayout frameTwo,
      @NonNull LabeledTextComponent input13, @NonNull LabeledTextComponent input14,
      @NonNull LabeledTextComponent input15, @NonNull LinearLayout rowThree,
      @NonNull LabeledTextComponent input16, @NonNull LabeledTextComponent input17,
      @NonNull LabeledTextComponent input18, @NonNull LabeledTextComponent input19,
      @NonNull LabeledTextComponent input20, @NonNull LabeledTextComponent input21,
      @NonNull LabeledTextComponent input22, @NonNull LabeledTextComponent input23,
      @NonNull LabeledTextComponent input24, @NonNull LinearLayout rowFour,
      @NonNull LabeledTextComponent input25, @NonNull LabeledTextComponent input26,
      @NonNull LabeledTextComponent input27, @NonNull ImageButton actionButton2,
      @NonNull FrameLayout frameThree, @NonNull LabeledTextComponent input28,
      @NonNull LabeledTextComponent input29, @NonNull LabeledTextComponent input30,
      @NonNull LabeledTextComponent input31, @NonNull TextView titleView,
      @NonNull LinearLayout rowFive, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull UniAppBar appBar, @NonNull LabeledTextComponent input32,
      @NonNull TextView textView5, @NonNull LabeledTextComponent input33,
      @NonNull LinearLayout rowSix, @NonNull LabeledTextComponent input34,
      @NonNull LabeledTextComponent input35, @NonNull ImageButton imageButton3,
      @NonNull FrameLayout frameFour, @NonNull LabeledTextComponent input36,
      @NonNull LabeledTextComponent input37, @NonNull LabeledTextComponent input38,
      @NonNull LinearLayout rowSeven, @NonNull TextView textView6, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstRow = firstRow;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.backButton = backButton;
    this.iconContainer = iconContainer;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.rowTwo = rowTwo;
    this.input10 = input10;
    this.input11 = input11;
    this.input12 = input12;
    this.closeButton = closeButton;
    this.frameTwo = frameTwo;
    this.input13 = input13;
    this.input14 = input14;
    this.input15 = input15;
    this.rowThree = rowThree;
    this.input16 = input16;
    this.input17 = input17;
    this.input18 = input18;
    this.input19 = input19;
    this.input20 = input20;
    this.input21 = input21;
    this.input22 = input22;
    this.input23 = input23;
    this.input24 = input24;
    this.rowFour = rowFour;
    this.input25 = input25;
    this.input26 = input26;
    this.input27 = input27;
    this.actionButton2 = actionButton2;
    this.frameThree = frameThree;
    this.input28 = input28;
    this.input29 = input29;
    this.input30 = input30;
    this.input31 = input31;
    this.titleView = titleView;
    this.rowFive = rowFive;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.appBar = appBar;
    this.input32 = input32;
    this.textView5 = textView5;
    this.input33 = input33;
    this.rowSix = rowSix;
    this.input34 = input34;
    this.input35 = input35;
    this.imageButton3 = imageButton3;
    this.frameFour = frameFour;
    this.input36 = input36;
    this.input37 = input37;
    this.input38 = input38;
    this.rowSeven = rowSeven;
    this.textView6 = textView6;
    this.imageView = imageView;
  }

  /**
   * Returns the stored root. When inflate was called with attachToParent true, this view is
   * already a child of parent by the time the caller gets it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root needed for bind's cast;
    // parent, if non-null, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_sbp_operation_details, parent, false);
    // Attachment happens only on request and needs a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static LargeFormBinding bind(@NonNull View root) {
    // One findViewById per field, in constructor order, each searching root's subtree by id. The
    // ids mostly match field names, except for the four OperationIdCopyView ImageButtons and
    // receivedTopBlock. The root cast throws ClassCastException if the layout's root is not a
    // CoordinatorLayout.
    return new LargeFormBinding((CoordinatorLayout) root, root.findViewById(R.id.firstInput),
        root.findViewById(R.id.secondInput), root.findViewById(R.id.firstRow),
        root.findViewById(R.id.input3), root.findViewById(R.id.input4),
        root.findViewById(R.id.input5), root.findViewById(R.id.sendOperationIdCopyView),
        root.findViewById(R.id.iconContainer), root.findViewById(R.id.input6),
        root.findViewById(R.id.input7), root.findViewById(R.id.input8),
        root.findViewById(R.id.input9), root.findViewById(R.id.rowTwo),
        root.findViewById(R.id.input10), root.findViewById(R.id.input11),
        root.findViewById(R.id.input12), root.findViewById(R.id.c2bOperationIdCopyView),
        root.findViewById(R.id.frameTwo), root.findViewById(R.id.input13),
        root.findViewById(R.id.input14), root.findViewById(R.id.input15),
        root.findViewById(R.id.rowThree), root.findViewById(R.id.input16),
        root.findViewById(R.id.input17), root.findViewById(R.id.input18),
        root.findViewById(R.id.input19), root.findViewById(R.id.input20),
        root.findViewById(R.id.input21), root.findViewById(R.id.input22),
        root.findViewById(R.id.input23), root.findViewById(R.id.input24),
        root.findViewById(R.id.rowFour), root.findViewById(R.id.input25),
        root.findViewById(R.id.input26), root.findViewById(R.id.input27),
        root.findViewById(R.id.b2cOperationIdCopyView), root.findViewById(R.id.frameThree),
        root.findViewById(R.id.input28), root.findViewById(R.id.input29),
        root.findViewById(R.id.input30), root.findViewById(R.id.input31),
        root.findViewById(R.id.titleView), root.findViewById(R.id.receivedTopBlock),
        root.findViewById(R.id.textView2), root.findViewById(R.id.textView3),
        root.findViewById(R.id.textView4), root.findViewById(R.id.appBar),
        root.findViewById(R.id.input32), root.findViewById(R.id.textView5),
        root.findViewById(R.id.input33), root.findViewById(R.id.rowSix),
        root.findViewById(R.id.input34), root.findViewById(R.id.input35),
        root.findViewById(R.id.receivedOperationIdCopyView),
        root.findViewById(R.id.frameFour), root.findViewById(R.id.input36),
        root.findViewById(R.id.input37), root.findViewById(R.id.input38),
        root.findViewById(R.id.rowSeven), root.findViewById(R.id.textView6),
        root.findViewById(R.id.imageView));
  }
}
