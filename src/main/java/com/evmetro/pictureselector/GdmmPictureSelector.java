/*
 * Shows a camera-or-gallery choice dialog and then opens the PictureSelector library for images,
 * with preview and compression turned on. Both pickers send their results through
 * convertResultList, which turns each LocalMedia into a PictureInfo (id, compressed path, width,
 * height) and passes the list to an OnResultCallback. Each instance keeps mCheckedList, the media
 * from the latest non-empty result. Both pickers pass it back to the library as selectionData, and
 * removePicture and clearCheckedPictureList edit it. get() makes a new instance on every call, so
 * the list lasts only as long as the caller keeps that instance.
 */
package com.evmetro.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lorverio.lib.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class GdmmPictureSelector {
    /**
     * Compared with the which value that DialogUtil passes to the click listener; any other value
     * opens nothing.
     */
    private static final int CAMERA = 0x00;
    private static final int GALLERY = 0x01;
    /**
     * Shared by both pickers, convertResultList, removePicture and clearCheckedPictureList.
     */
    private final List<LocalMedia> mCheckedList = new ArrayList<>();

    /**
     * Nothing is cached here: every call returns a separate instance whose checked list starts
     * empty.
     */
    public static GdmmPictureSelector get() {
        return new GdmmPictureSelector();
    }

    /**
     * maxSelectNum is used only on the gallery path; the camera path ignores it.
     */
    public void showSelectPicDialog(Activity activity, int maxSelectNum, final OnResultCallback callback) {
        DialogUtil.showSelectPicDialog(activity, (dialog, which) -> {
            if (which == CAMERA) {
                openCamera(activity, callback);
            } else if (which == GALLERY) {
                openGallery(activity, maxSelectNum, callback);
            }
        });
    }

    /**
     * Captures images with the camera, with preview and compression turned on. A cancel does
     * nothing, so the callback is not called and mCheckedList stays unchanged.
     */
    private void openCamera(Activity activity,final OnResultCallback callback) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(com.luck.picture.lib.R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                .isPreviewImage(true)
                .isCompress(true)
                .isGif(true)
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .selectionData(mCheckedList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With append false, a camera result replaces the checked list rather than
                        // adding to it.
                        convertResultList(result, false,callback);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Opens a multi-select image grid of four columns, capped at maxSelectNum and locked to
     * portrait, with no camera tile. The current checked list is handed in as the starting
     * selection.
     */
    private void openGallery(Activity activity, int maxSelectNum, final OnResultCallback callback) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(com.luck.picture.lib.R.style.picture_default_style)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                .maxSelectNum(maxSelectNum)
                .selectionMode(PictureConfig.MULTIPLE)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isCompress(true)
                .synOrAsy(true)
                .isGif(true)
                .selectionData(mCheckedList)
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With append false, the new selection replaces the checked list.
                        convertResultList(result, false,callback);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * A null or empty result returns at once, so mCheckedList is left as it was and the callback
     * is not called. Otherwise append chooses between replacing and extending the list. For
     * example, if the list holds A and B and the result is [C] with append false, the list becomes
     * [C] and the callback gets one PictureInfo, for C.
     */
    private void convertResultList(List<LocalMedia> result, boolean append,final OnResultCallback callback) {
        if (result == null || result.isEmpty()) {
            return;
        }

        if (!append) {
            mCheckedList.clear();
        }
        mCheckedList.addAll(result);
        ArrayList<PictureInfo> photoList = new ArrayList<>();
        PictureInfo photoInfo;
        MediaExtraInfo imageSize;
        for (LocalMedia localMedia : result) {
            // The size is read from the compressed file, and the PictureInfo path is the
            // compressed path, not the original.
            imageSize = MediaUtils.getImageSize(localMedia.getCompressPath());
            photoInfo = new PictureInfo(localMedia.getId(), localMedia.getCompressPath(), imageSize.getWidth(), imageSize.getHeight());
            photoList.add(photoInfo);
        }

        // A null callback is allowed; mCheckedList has already been updated either way.
        if (callback != null) {
            callback.onResult(photoList);
        }
    }

    /**
     * Removes every entry whose compressed path equals path, duplicates included; a null or empty
     * path removes nothing. Removing through the iterator keeps the loop valid while the list
     * shrinks.
     */
    public void removePicture(String path) {
        ListIterator<LocalMedia> iterator = mCheckedList.listIterator();
        while (iterator.hasNext()) {
            LocalMedia media = iterator.next();
            if (path != null && !path.isEmpty() && path.equals(media.getCompressPath())) {
                iterator.remove();
            }
        }
    }

    public String getPath(Context context, Uri uri) {
        return PictureFileUtils.getPath(context, uri);
    }

    /**
     * After this, the next picker opens with nothing preselected.
     */
    public void clearCheckedPictureList() {
        mCheckedList.clear();
    }
}
