/*
 * Gives typed access to the views of the cloud_class_activity_index layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass the root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up eighteen child ids in a fixed
 * order and hands them to the private constructor, which stores them in final fields, so an
 * instance only exists with every view present. The first id it cannot find stops binding with a
 * NullPointerException that names that id.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.lib.courses.R;

public final class CloudClassActivityIndexBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it typed as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutUs;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ConstraintLayout clCourseMenu;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View horizontalDivider2;

  @NonNull
  public final FrameLayout itemDetailContainer;

  @NonNull
  public final LinearLayout llClassLearned;

  @NonNull
  public final LinearLayout llClassTotal;

  @NonNull
  public final ImageView logout;

  @NonNull
  public final TextView myCourses;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final PullToRefreshRecyclerView ptrClassList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View toolbarHeaderDivider;

  @NonNull
  public final TextView tvClassLearned;

  @NonNull
  public final TextView tvClassSurplus;

  @NonNull
  public final TextView tvClassTotal;

  @NonNull
  public final View verticalDivider;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private CloudClassActivityIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutUs, @NonNull SimpleDraweeView avatar,
      @NonNull ConstraintLayout clCourseMenu, @NonNull View horizontalDivider,
      @NonNull View horizontalDivider2, @NonNull FrameLayout itemDetailContainer,
      @NonNull LinearLayout llClassLearned, @NonNull LinearLayout llClassTotal,
      @NonNull ImageView logout, @NonNull TextView myCourses, @NonNull TextView nickname,
      @NonNull PullToRefreshRecyclerView ptrClassList, @NonNull ConstraintLayout toolbar,
      @NonNull View toolbarHeaderDivider, @NonNull TextView tvClassLearned,
      @NonNull TextView tvClassSurplus, @NonNull TextView tvClassTotal,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.avatar = avatar;
    this.clCourseMenu = clCourseMenu;
    this.horizontalDivider = horizontalDivider;
    this.horizontalDivider2 = horizontalDivider2;
    this.itemDetailContainer = itemDetailContainer;
    this.llClassLearned = llClassLearned;
    this.llClassTotal = llClassTotal;
    this.logout = logout;
    this.myCourses = myCourses;
    this.nickname = nickname;
    this.ptrClassList = ptrClassList;
    this.toolbar = toolbar;
    this.toolbarHeaderDivider = toolbarHeaderDivider;
    this.tvClassLearned = tvClassLearned;
    this.tvClassSurplus = tvClassSurplus;
    this.tvClassTotal = tvClassTotal;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static CloudClassActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes get no parent LayoutParams, and
    // the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudClassActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build LayoutParams and
    // returns the inflated root itself, which bind needs; passing true would return parent
    // instead. Attaching is done separately below, and with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.cloud_class_activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout. The ConstraintLayout cast happens only after all
   * lookups succeed, so a root of another type passes every lookup and then fails with
   * ClassCastException.
   */
  @NonNull
  public static CloudClassActivityIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. Because its return type is generic, a
      // view of another class under this id fails the assignment with ClassCastException rather
      // than reaching the missing-view error.
      id = R.id.about_us;
      ImageView aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      // The lookup order decides which id gets reported. If several views are missing, only the
      // first one in this sequence appears in the message.
      id = R.id.avatar;
      SimpleDraweeView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cl_course_menu;
      ConstraintLayout clCourseMenu = rootView.findViewById(id);
      if (clCourseMenu == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = rootView.findViewById(id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.horizontal_divider_2;
      View horizontalDivider2 = rootView.findViewById(id);
      if (horizontalDivider2 == null) {
        break missingId;
      }

      id = R.id.item_detail_container;
      FrameLayout itemDetailContainer = rootView.findViewById(id);
      if (itemDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_class_learned;
      LinearLayout llClassLearned = rootView.findViewById(id);
      if (llClassLearned == null) {
        break missingId;
      }

      id = R.id.ll_class_total;
      LinearLayout llClassTotal = rootView.findViewById(id);
      if (llClassTotal == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_courses;
      TextView myCourses = rootView.findViewById(id);
      if (myCourses == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.ptr_class_list;
      PullToRefreshRecyclerView ptrClassList = rootView.findViewById(id);
      if (ptrClassList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_header_divider;
      View toolbarHeaderDivider = rootView.findViewById(id);
      if (toolbarHeaderDivider == null) {
        break missingId;
      }

      id = R.id.tv_class_learned;
      TextView tvClassLearned = rootView.findViewById(id);
      if (tvClassLearned == null) {
        break missingId;
      }

      id = R.id.tv_class_surplus;
      TextView tvClassSurplus = rootView.findViewById(id);
      if (tvClassSurplus == null) {
        break missingId;
      }

      id = R.id.tv_class_total;
      TextView tvClassTotal = rootView.findViewById(id);
      if (tvClassTotal == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = rootView.findViewById(id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view.
      return new CloudClassActivityIndexBinding((ConstraintLayout) rootView, aboutUs, avatar,
          clCourseMenu, horizontalDivider, horizontalDivider2, itemDetailContainer, llClassLearned,
          llClassTotal, logout, myCourses, nickname, ptrClassList, toolbar, toolbarHeaderDivider,
          tvClassLearned, tvClassSurplus, tvClassTotal, verticalDivider);
    }
    // For example, if avatar is absent, id still holds R.id.avatar after the break.
    // getResourceName then gives a name in the form <package>:id/avatar, and the message ends with
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
