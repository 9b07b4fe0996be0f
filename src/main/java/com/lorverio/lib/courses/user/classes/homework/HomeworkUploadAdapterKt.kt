package com.lorverio.lib.courses.user.classes.homework

import android.view.View
import com.evmetro.pictureselector.PictureInfo

/**
 * Function-style access to HomeworkUploadAdapter's properties, in the form the screens call them.
 */
fun HomeworkUploadAdapter.setMOnItemChildClickListener(listener: (data: PictureInfo?, id: Int, view: View, position: Int) -> Unit) {
    mOnItemChildClickListener = listener
}

fun HomeworkUploadAdapter.setData(list: MutableList<PictureInfo>?) {
    data = list
}

fun HomeworkUploadAdapter.getData(): MutableList<PictureInfo>? = data

fun HomeworkUploadAdapter.setOnlyView(onlyView: Boolean) {
    this.onlyView = onlyView
}
