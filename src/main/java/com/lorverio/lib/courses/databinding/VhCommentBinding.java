/*
 * Holds the comment item layout: a constraint root with an avatar image, a name text view, a role
 * label, a rating view, an editable comment field, a comment_num_left text view and a separator.
 * inflate builds the tree from the layout resource and passes the root to bind. bind resolves each
 * child by id and stops at the first absent one with a NullPointerException naming it; otherwise
 * it returns a holder of these references.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.RatingView;

public final class VhCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatTextView commentNumLeft;

  /**
   * Holds the root itself, not a separate child: bind assigns the cast root here, so container and
   * getRoot() are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * An editable field. The binding only exposes it and adds no text watcher or input limit.
   */
  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RatingView rating;

  @NonNull
  public final BootstrapLabel role;

  @NonNull
  public final View separator;

  private VhCommentBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull AppCompatTextView commentNumLeft, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText etComment, @NonNull AppCompatTextView name,
      @NonNull RatingView rating, @NonNull BootstrapLabel role, @NonNull View separator) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentNumLeft = commentNumLeft;
    this.container = container;
    this.etComment = etComment;
    this.name = name;
    this.rating = rating;
    this.role = role;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when attachToParent is true. A null parent in that
    // case fails at addView.
    View root = inflater.inflate(R.layout.vh_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = (SimpleDraweeView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_num_left;
      AppCompatTextView commentNumLeft = (AppCompatTextView) rootView.findViewById(id);
      if (commentNumLeft == null) {
        break missingId;
      }

      // No lookup happens for container, so id still names comment_num_left here, and container
      // can never be the view reported as missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_comment;
      AppCompatEditText etComment = (AppCompatEditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the rating id belongs to a view of another
      // class.
      id = R.id.rating;
      RatingView rating = (RatingView) rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.role;
      BootstrapLabel role = (BootstrapLabel) rootView.findViewById(id);
      if (role == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root is passed both as rootView and as
      // container.
      return new VhCommentBinding((ConstraintLayout) rootView, avatar, commentNumLeft, container,
          etComment, name, rating, role, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
