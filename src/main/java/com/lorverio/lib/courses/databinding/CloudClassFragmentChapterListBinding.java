/*
 * Binds the nine child views of the cloud_class_fragment_chapter_list layout, whose root must be a
 * ConstraintLayout, into final typed fields. Both inflate overloads end in bind, which looks each
 * id up in a fixed order and builds the instance only when all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.lorverio.lib.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.lorverio.lib.bootstrap.BootstrapLabel;
import com.lorverio.lib.courses.R;
import com.lorverio.lib.courses.common.widgets.TeacherInfoGroup;

public final class CloudClassFragmentChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cdClassInfo;

  @NonNull
  public final AppCompatTextView className;

  @NonNull
  public final BootstrapLabel classProgress;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final PullToRefreshRecyclerView ptrChapterList;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final TeacherInfoGroup teacher1;

  @NonNull
  public final TeacherInfoGroup teacher2;

  /**
   * Private, so only bind creates instances, after it has null-checked every view.
   */
  private CloudClassFragmentChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cdClassInfo, @NonNull AppCompatTextView className,
      @NonNull BootstrapLabel classProgress, @NonNull AppCompatTextView noData,
      @NonNull PullToRefreshRecyclerView ptrChapterList, @NonNull View separator,
      @NonNull View separator1, @NonNull TeacherInfoGroup teacher1,
      @NonNull TeacherInfoGroup teacher2) {
    this.rootView = rootView;
    this.cdClassInfo = cdClassInfo;
    this.className = className;
    this.classProgress = classProgress;
    this.noData = noData;
    this.ptrChapterList = ptrChapterList;
    this.separator = separator;
    this.separator1 = separator1;
    this.teacher1 = teacher1;
    this.teacher2 = teacher2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudClassFragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudClassFragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root, not parent, is returned for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cloud_class_fragment_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudClassFragmentChapterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view of the wrong class under an id fails at the typed assignment with
      // ClassCastException, not with the missing-view message.
      id = R.id.cd_class_info;
      ConstraintLayout cdClassInfo = rootView.findViewById(id);
      if (cdClassInfo == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatTextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_progress;
      BootstrapLabel classProgress = rootView.findViewById(id);
      if (classProgress == null) {
        break missingId;
      }

      id = R.id.no_data;
      AppCompatTextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.ptr_chapter_list;
      PullToRefreshRecyclerView ptrChapterList = rootView.findViewById(id);
      if (ptrChapterList == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = rootView.findViewById(id);
      if (separator1 == null) {
        break missingId;
      }

      // teacher1 and teacher2 are separate required lookups, so a layout holding only one of them
      // fails here.
      id = R.id.teacher1;
      TeacherInfoGroup teacher1 = rootView.findViewById(id);
      if (teacher1 == null) {
        break missingId;
      }

      id = R.id.teacher2;
      TeacherInfoGroup teacher2 = rootView.findViewById(id);
      if (teacher2 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CloudClassFragmentChapterListBinding((ConstraintLayout) rootView, cdClassInfo,
          className, classProgress, noData, ptrChapterList, separator, separator1, teacher1,
          teacher2);
    }
    // For example, with teacher2 missing, id is left at R.id.teacher2 and the message ends with a
    // name of the form <package>:id/teacher2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
