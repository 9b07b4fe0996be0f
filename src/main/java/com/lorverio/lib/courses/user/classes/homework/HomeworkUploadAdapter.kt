package com.lorverio.lib.courses.user.classes.homework

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.evmetro.pictureselector.PictureInfo
import com.lorverio.lib.courses.R
import java.io.File

/**
 * Lists picked homework pictures in a RecyclerView, either read-only or editable. When editable,
 * each picture shows a close button, and a trailing add cell shows the upload icon until nine
 * pictures are held. Image and close taps go to one callback, which tells them apart by view id;
 * closing removes the picture from data before the callback runs. Changing onlyView or data
 * redraws every cell.
 */
class HomeworkUploadAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        const val maxPicNum = 9
    }

    /**
     * Receives the tapped picture, or null for the add cell, along with the tapped view's id, the
     * view itself and its position.
     */
    var mOnItemChildClickListener: ((data: PictureInfo?, id: Int, view: View, position: Int) -> Unit)? =
        null

    var onlyView = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var data: MutableList<PictureInfo>? = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * Does nothing when data is null; otherwise it appends the pictures and redraws all cells.
     */
    fun addAll(d: Collection<PictureInfo>) {
        data?.let {
            it.addAll(d)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.vh_upload_pics, parent, false)
        )

    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        val image = holder.getView<SimpleDraweeView>(R.id.image)
        val closeView = holder.getView<View>(R.id.close)
        if (dataSize() > position) {
            closeView.visibility = if (onlyView) View.GONE else View.VISIBLE
            val path = data?.get(position)?.path ?: ""
            if (path.isNotEmpty()) {

                // A path starting with a slash is loaded as a file; anything else is parsed as a
                // URI string.
                val uri = if (path[0] == '/') {
                    // local file path
                    Uri.fromFile(File(path))
                } else {
                    Uri.parse(data!![position].path)
                }
                image.setImageURI(uri)
            }

        } else {
            // This is the add cell; INVISIBLE still reserves the close button's layout space.
            closeView.visibility = View.INVISIBLE
            image.setActualImageResource(R.drawable.ic_upload_image)
        }

        image.setOnClickListener {
            mOnItemChildClickListener?.invoke(
                data?.getOrNull(position), image.id, image, position
            )
        }

        closeView.setOnClickListener {
            data?.removeAt(position)?.run {
                mOnItemChildClickListener?.invoke(
                    this, closeView.id, closeView, position
                )
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {

        return if (onlyView) {
            dataSize()
        } else {
            // With three pictures this gives four cells, the last being the add cell; at nine or
            // more pictures, only nine cells show.
            if (dataSize() < maxPicNum) {
                dataSize() + 1
            } else {
                maxPicNum
            }
        }
    }

    private fun dataSize(): Int {
        return data?.size ?: 0
    }


}
