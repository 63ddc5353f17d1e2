/*
 * Binds the bottom_chat layout, whose CardView root wraps a login button, a text field, a floating
 * action button, a RecyclerView and two text views. The inflate overloads build the tree and hand
 * it to bind, which looks up each child by id, reuses the root itself for cardChat and throws
 * NullPointerException naming the first missing id. All fields are final and set once through the
 * private constructor.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvatro.app.R;

/**
 * A view binding class for the layout resource {@code bottom_chat.xml}.
 */
public final class BottomChatBinding implements ViewBinding {
  /**
   * Same object as cardChat, since bind assigns both from the passed root view; getRoot returns
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final CardView cardChat;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final TextView textConectadoChat;

  @NonNull
  public final TextView textVivoChat;

  private BottomChatBinding(@NonNull CardView rootView, @NonNull Button buttonLogin,
      @NonNull CardView cardChat, @NonNull EditText editChat, @NonNull FloatingActionButton fabChat,
      @NonNull RecyclerView recyclerChat, @NonNull TextView textConectadoChat,
      @NonNull TextView textVivoChat) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.cardChat = cardChat;
    this.editChat = editChat;
    this.fabChat = fabChat;
    this.recyclerChat = recyclerChat;
    this.textConectadoChat = textConectadoChat;
    this.textVivoChat = textVivoChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true value needs a non-null parent; false
    // leaves the view detached for the caller to add.
    View root = inflater.inflate(R.layout.bottom_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChatBinding bind(@NonNull View rootView) {
    // The first lookup that fails leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      // No lookup for cardChat: findChildViewById searches only below rootView, so the root is
      // cast instead, which throws ClassCastException if it is not a CardView and leaves id
      // unchanged.
      CardView cardChat = (CardView) rootView;

      // With editChat and fabChat both missing, the exception names editChat, since each id is
      // stored before its lookup and the first failure breaks out.
      id = R.id.editChat;
      EditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.fabChat;
      FloatingActionButton fabChat = ViewBindings.findChildViewById(rootView, id);
      if (fabChat == null) {
        break missingId;
      }

      id = R.id.recyclerChat;
      RecyclerView recyclerChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.textConectadoChat;
      TextView textConectadoChat = ViewBindings.findChildViewById(rootView, id);
      if (textConectadoChat == null) {
        break missingId;
      }

      id = R.id.textVivoChat;
      TextView textVivoChat = ViewBindings.findChildViewById(rootView, id);
      if (textVivoChat == null) {
        break missingId;
      }

      return new BottomChatBinding((CardView) rootView, buttonLogin, cardChat, editChat, fabChat,
          recyclerChat, textConectadoChat, textVivoChat);
    }
    // Reached only through a break, so id is the failed lookup's id; the method throws here
    // instead of ever returning null or a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
