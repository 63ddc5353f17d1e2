/*
 * Binds the bottom_ranking layout, a ConstraintLayout root holding a title container, a body
 * container, an image, a RecyclerView and a text view. The inflate overloads build the tree and
 * call bind, which looks up the children by id, reuses the root itself as constraintRankingRoot
 * and throws NullPointerException naming the first missing id. Fields are final and filled once by
 * the private constructor.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

/**
 * A view binding class for the layout resource {@code bottom_ranking.xml}.
 */
public final class BottomRankingBinding implements ViewBinding {
  /**
   * Same object as constraintRankingRoot, because bind assigns both from the passed root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottomRanking;

  @NonNull
  public final ConstraintLayout constraintRankingRoot;

  @NonNull
  public final ConstraintLayout constraintTitBottomRanking;

  @NonNull
  public final ImageView imageBottomRanking;

  @NonNull
  public final RecyclerView recyclerBottomRanking;

  @NonNull
  public final TextView textBottomRanking;

  private BottomRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottomRanking,
      @NonNull ConstraintLayout constraintRankingRoot,
      @NonNull ConstraintLayout constraintTitBottomRanking,
      @NonNull ImageView imageBottomRanking, @NonNull RecyclerView recyclerBottomRanking,
      @NonNull TextView textBottomRanking) {
    this.rootView = rootView;
    this.constraintBottomRanking = constraintBottomRanking;
    this.constraintRankingRoot = constraintRankingRoot;
    this.constraintTitBottomRanking = constraintTitBottomRanking;
    this.imageBottomRanking = imageBottomRanking;
    this.recyclerBottomRanking = recyclerBottomRanking;
    this.textBottomRanking = textBottomRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomRankingBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.constraintBottomRanking;
      ConstraintLayout constraintBottomRanking = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomRanking == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below
      // rootView; this step leaves id untouched and throws ClassCastException for a root of
      // another class.
      ConstraintLayout constraintRankingRoot = (ConstraintLayout) rootView;

      // If constraintBottomRanking is present but this title container is missing, id was
      // reassigned just above, so the message names constraintTitBottomRanking rather than the
      // earlier id.
      id = R.id.constraintTitBottomRanking;
      ConstraintLayout constraintTitBottomRanking = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitBottomRanking == null) {
        break missingId;
      }

      id = R.id.imageBottomRanking;
      ImageView imageBottomRanking = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRanking == null) {
        break missingId;
      }

      id = R.id.recyclerBottomRanking;
      RecyclerView recyclerBottomRanking = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBottomRanking == null) {
        break missingId;
      }

      id = R.id.textBottomRanking;
      TextView textBottomRanking = ViewBindings.findChildViewById(rootView, id);
      if (textBottomRanking == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as
      // constraintRankingRoot; both casts target ConstraintLayout, so the two references are
      // always the same object.
      return new BottomRankingBinding((ConstraintLayout) rootView, constraintBottomRanking,
          constraintRankingRoot, constraintTitBottomRanking, imageBottomRanking,
          recyclerBottomRanking, textBottomRanking);
    }
    // Reached only through a break, so id holds a child's id and never the root's; a missing
    // textBottomRanking, for example, gives a message ending in
    // com.telvatro.app:id/textBottomRanking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
