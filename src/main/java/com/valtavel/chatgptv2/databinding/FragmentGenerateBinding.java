/*
 * Wraps the fragment_generate layout. It holds its ScrollView root, the btnGenerate Button, the
 * three CustomDropDown fields ddCountry, ddTone and ddUseCase, and the llUseCase LinearLayout. The
 * only inflate overload takes a parent and an attach flag, builds the tree and hands it to bind.
 * bind resolves the five views in the order above and throws at the first one missing, so a
 * binding is either complete or never created.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtavel.chatgptv2.R;
import com.valtavel.chatgptv2.ui.components.CustomDropDown;

/**
 * View binding for R.layout.fragment_generate.
 */
public final class FragmentGenerateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final CustomDropDown ddCountry;

  @NonNull
  public final CustomDropDown ddTone;

  @NonNull
  public final CustomDropDown ddUseCase;

  @NonNull
  public final LinearLayout llUseCase;

  private FragmentGenerateBinding(@NonNull ScrollView rootView, @NonNull Button btnGenerate,
      @NonNull CustomDropDown ddCountry, @NonNull CustomDropDown ddTone,
      @NonNull CustomDropDown ddUseCase, @NonNull LinearLayout llUseCase) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.ddCountry = ddCountry;
    this.ddTone = ddTone;
    this.ddUseCase = ddUseCase;
    this.llUseCase = llUseCase;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params, while attaching waits for the
    // flag below; attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static FragmentGenerateBinding bind(@NonNull View rootView) {
    // Before each lookup, id takes the next view's id, so the error after a break always names the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.btnGenerate;
      // View.findViewById tests the root itself as well as its descendants, unlike the
      // ViewBindings.findChildViewById search used in other bindings here.
      Button btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.ddCountry;
      CustomDropDown ddCountry = rootView.findViewById(id);
      if (ddCountry == null) {
        break missingId;
      }

      id = R.id.ddTone;
      // For example, if btnGenerate and ddCountry are found but ddTone is not, the block breaks
      // here with id set to R.id.ddTone, and ddUseCase and llUseCase are never looked up.
      CustomDropDown ddTone = rootView.findViewById(id);
      if (ddTone == null) {
        break missingId;
      }

      id = R.id.ddUseCase;
      CustomDropDown ddUseCase = rootView.findViewById(id);
      if (ddUseCase == null) {
        break missingId;
      }

      id = R.id.llUseCase;
      // llUseCase is the last view checked, so finding it means the lookups for all five views
      // have succeeded.
      LinearLayout llUseCase = rootView.findViewById(id);
      if (llUseCase == null) {
        break missingId;
      }

      // The root must be a ScrollView or the cast throws ClassCastException.
      return new FragmentGenerateBinding((ScrollView) rootView, btnGenerate, ddCountry, ddTone,
          ddUseCase, llUseCase);
    }
    // This line is reached only through a break; getResourceName gives the package:type/entry name
    // of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
