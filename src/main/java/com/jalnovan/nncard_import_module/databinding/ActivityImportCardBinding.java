/*
 * Binds the activity_import_card layout to fifteen typed view fields plus its ConstraintLayout
 * root. The two inflate methods build the tree from that layout and pass its root to bind; bind
 * may also be called directly on a root inflated elsewhere. bind looks the fifteen views up one at
 * a time in a fixed order. It either returns a fully populated holder or throws a
 * NullPointerException naming the first id it could not find, so a partly filled binding is never
 * handed out. All fields are final and set once in the private constructor.
 */
package com.jalnovan.nncard_import_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnovan.nncard_import_module.R;

public final class ActivityImportCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCardCode;

  @NonNull
  public final LinearLayout cardCode;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * Found among the root's descendants in bind, so this is a separate ConstraintLayout from
   * rootView, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clImport;

  @NonNull
  public final EditText edCardCode;

  @NonNull
  public final ImageView iconImportErr;

  @NonNull
  public final ImageButton imgChoose;

  @NonNull
  public final ProgressBar importProgress;

  @NonNull
  public final LinearLayout linImporting;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvChoose;

  @NonNull
  public final AppCompatTextView tvImport;

  @NonNull
  public final AppCompatTextView tvImportOver;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private ActivityImportCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCardCode, @NonNull LinearLayout cardCode,
      @NonNull AppCompatTextView cardTitle, @NonNull ConstraintLayout clImport,
      @NonNull EditText edCardCode, @NonNull ImageView iconImportErr, @NonNull ImageButton imgChoose,
      @NonNull ProgressBar importProgress, @NonNull LinearLayout linImporting,
      @NonNull LinearLayout linProgress, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvChoose, @NonNull AppCompatTextView tvImport,
      @NonNull AppCompatTextView tvImportOver, @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.btnCardCode = btnCardCode;
    this.cardCode = cardCode;
    this.cardTitle = cardTitle;
    this.clImport = clImport;
    this.edCardCode = edCardCode;
    this.iconImportErr = iconImportErr;
    this.imgChoose = imgChoose;
    this.importProgress = importProgress;
    this.linImporting = linImporting;
    this.linProgress = linProgress;
    this.recycler = recycler;
    this.tvChoose = tvChoose;
    this.tvImport = tvImport;
    this.tvImportOver = tvImportOver;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent: the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only supplies layout params. Attaching happens
    // below by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_import_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes its id into id first, so any break leaves id holding the failing view's
    // id. For example, if tv_import is absent, the first eleven lookups succeed, the twelfth
    // breaks with id equal to R.id.tv_import, and the views already found are dropped.
    missingId: {
      id = R.id.btn_card_code;
      MaterialButton btnCardCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCardCode == null) {
        break missingId;
      }

      id = R.id.card_code;
      LinearLayout cardCode = ViewBindings.findChildViewById(rootView, id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.card_title;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cl_import;
      // The declared type on the left sets what the generic lookup returns. A view with this id
      // but of another class fails here with a ClassCastException rather than giving null.
      ConstraintLayout clImport = ViewBindings.findChildViewById(rootView, id);
      if (clImport == null) {
        break missingId;
      }

      id = R.id.ed_card_code;
      EditText edCardCode = ViewBindings.findChildViewById(rootView, id);
      if (edCardCode == null) {
        break missingId;
      }

      id = R.id.icon_import_err;
      ImageView iconImportErr = ViewBindings.findChildViewById(rootView, id);
      if (iconImportErr == null) {
        break missingId;
      }

      id = R.id.img_choose;
      ImageButton imgChoose = ViewBindings.findChildViewById(rootView, id);
      if (imgChoose == null) {
        break missingId;
      }

      id = R.id.import_progress;
      ProgressBar importProgress = ViewBindings.findChildViewById(rootView, id);
      if (importProgress == null) {
        break missingId;
      }

      id = R.id.lin_importing;
      LinearLayout linImporting = ViewBindings.findChildViewById(rootView, id);
      if (linImporting == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      LinearLayout linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      AppCompatTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_import;
      AppCompatTextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_import_over;
      AppCompatTextView tvImportOver = ViewBindings.findChildViewById(rootView, id);
      if (tvImportOver == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the cast needs the layout root
      // to be a ConstraintLayout.
      return new ActivityImportCardBinding((ConstraintLayout) rootView, btnCardCode, cardCode,
          cardTitle, clImport, edCardCode, iconImportErr, imgChoose, importProgress, linImporting,
          linProgress, recycler, tvChoose, tvImport, tvImportOver, tvProgress);
    }
    // Resolves the failing numeric id to its resource name so the message points at the exact view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
