/*
 * Loads preview pictures through Glide, tries to read a QR code from them, shows a bottom menu,
 * and copies pictures into the device gallery. decodeQRCodeString loads a 300 by 300 target bitmap
 * on an IO thread and decodes it with ZXing; its success callback then picks the menu, one with QR
 * and save items when text was found, otherwise a save-only menu. Saving runs insertPicToGallery,
 * then copyCacheImgToGallery (a MediaStore entry on API 29 and up, a file URI under shared storage
 * below that), then onSuccessful, which registers the file on older releases and shows a toast.
 * getCacheFile predicts the name of Glide's disk cache file for a URL.
 */
package com.evmetro.pictureselector.preview;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.EmptySignature;
import com.evmetro.pictureselector.R;
import com.evmetro.pictureselector.preview.listener.OnDecodeQRListener;
import com.evmetro.pictureselector.preview.listener.OnSaveClickListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureMediaScannerConnection;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ValueOf;
import com.lorverio.lib.dialog.DialogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Hashtable;
import java.util.Objects;

import okio.BufferedSource;
import okio.Okio;

public class GlideUtil {
    /**
     * Target width and height in pixels for the bitmap loaded for QR scanning, which bounds the
     * pixel array copied in decodeQRCodeString.
     */
    public static final int WIDTH = 300;

    /**
     * The chosen index is ignored, so picking any entry of this menu saves the picture.
     */
    private static void showSavePicDialog(Context context, String picUrl, OnSaveClickListener onSaveClickListener) {
        DialogUtil.showBottomListDialog(context,  R.array.pic_bottom_menu_2, (dialogInterface, i) -> {
            if (onSaveClickListener != null) {
                onSaveClickListener.savePictureToGallery(picUrl);
            }
        });
    }

    /**
     * Index 0 passes the decoded text to the QR listener and index 1 saves the picture; other
     * indexes do nothing, so the entry order in the menu resource must match.
     */
    public static void showQRCodeSavePicDialog(Context context, String picUrl, final String qrText, final OnSaveClickListener onSaveClickListener, final OnDecodeQRListener onDecodeQRListener) {
        DialogUtil.showBottomListDialog(context,  R.array.pic_bottom_menu_1, (dialogInterface, i) -> {
            if (i == 0) {
                if (onDecodeQRListener != null) {
                    onDecodeQRListener.onDecodeQRResult(qrText);
                }
            } else if (i == 1 && onSaveClickListener != null) {
                onSaveClickListener.savePictureToGallery(picUrl);
            }
        });
    }

    /**
     * Any load or decode failure becomes a null result, which falls back to the save-only menu, so
     * a long press still offers saving when the picture holds no readable QR code.
     */
    public static void decodeQRCodeString(Context context, String picUrl, OnSaveClickListener onSaveClickListener, OnDecodeQRListener onDecodeQRListener) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<Result>() {
            @Override
            public Result doInBackground() {
                try {
                    // get() blocks until Glide finishes loading, which is why this runs inside
                    // doInBackground rather than on the caller's thread.
                    return GlideUtil.decodeQRCodeString(Glide.with(context).asBitmap().load(picUrl).submit(GlideUtil.WIDTH, GlideUtil.WIDTH).get());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onSuccess(Result result) {
                // A null result and a result with empty text are both treated as no QR code.
                String text = result != null ? result.getText() : null;
                if (!TextUtils.isEmpty(text)) {
                    GlideUtil.showQRCodeSavePicDialog(context, picUrl, text, onSaveClickListener, onDecodeQRListener);
                } else {
                    GlideUtil.showSavePicDialog(context, picUrl, onSaveClickListener);
                }
            }
        });
    }

    /**
     * Copies the bitmap's ARGB pixels into an int array of width times height (a 300 by 300 bitmap
     * gives 90000 entries), converts them to luminance and binarizes them. Decoding is tried first
     * with a character set hint and, on any exception, once more without hints; null means both
     * attempts failed.
     */
    private static Result decodeQRCodeString(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[(width * height)];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Hashtable hashtable = new Hashtable();
        // The hint tells ZXing which character set to use for the text bytes in the code.
        hashtable.put(DecodeHintType.CHARACTER_SET, "UTF8");
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        QRCodeReader qrCodeReader = new QRCodeReader();
        try {
            return qrCodeReader.decode(binaryBitmap, hashtable);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // retry without hints
                return qrCodeReader.decode(binaryBitmap);
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Gets the picture as a file through Glide's data cache on an IO thread (a local path as well
     * as a URL), then copies it into the gallery. A null result counts as a failure.
     */
    public static void insertPicToGallery(Context context, String picUrl) {
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // downloadOnly yields the cached source file, so the original bytes are copied
                    // rather than a re-encoded bitmap.
                    return GlideUtil.copyCacheImgToGallery(context, Glide.with(context).downloadOnly().load(picUrl).submit().get());
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onSuccess(String path) {
                GlideUtil.onSuccessful(context, path);
            }
        });
    }

    /**
     * Below Android Q the file is also inserted through insertImage and a media scan is started
     * with an empty completion callback; on Q and up the entry was already created by
     * createOutImageUri. The toast depends only on whether the path is empty, so an exception
     * inside the try still reports success.
     */
    private static void onSuccessful(Context context, String path) {
        if (!TextUtils.isEmpty(path)) {
            try {
                if (!SdkVersionUtils.isQ()) {
                    File file = new File(path);
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    new PictureMediaScannerConnection(context, file.getAbsolutePath(), () -> {
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(context, TextUtils.isEmpty(path) ? R.string.pic_save_fail : R.string.pic_save_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * Picks a destination URI by SDK level, streams the file into it and returns the path
     * PictureFileUtils resolves for that URI, or null on failure. On Q a failed write deletes the
     * pending MediaStore row so no empty gallery item is left, and all streams are closed in
     * finally on every path.
     */
    public static String copyCacheImgToGallery(Context context, File file) {
        Uri uri = null;
        BufferedSource bufferedSource = null;
        FileInputStream fileInputStream = null;
        OutputStream outputStream = null;
        try {
            // RELATIVE_PATH in createOutImageUri only exists from API 29, so older releases write
            // to a plain file URI instead.
            if (Build.VERSION.SDK_INT >= 29) {
                uri = createOutImageUri(context);
            } else {
                uri = createOutputUri(context);
            }
            if (uri == null) {
                return null;
            }
            outputStream = context.getContentResolver().openOutputStream(uri);
            // A null stream throws here, which lands in the catch below and removes the MediaStore
            // row.
            Objects.requireNonNull(outputStream);
            fileInputStream = new FileInputStream(file);
            bufferedSource = Okio.buffer(Okio.source(fileInputStream));
            if (PictureFileUtils.writeFileFromIS(bufferedSource.inputStream(), outputStream)) {
                return PictureFileUtils.getPath(context, uri);
            }
            if (SdkVersionUtils.isQ()) {
                context.getContentResolver().delete(uri, null, null);
            }
            return null;
        } catch (Exception e) {
            // remove the incomplete MediaStore entry
            if (uri != null && SdkVersionUtils.isQ()) {
                context.getContentResolver().delete(uri, null, null);
            }
            return null;
        } finally {
            PictureFileUtils.close(fileInputStream);
            PictureFileUtils.close(outputStream);
            PictureFileUtils.close(bufferedSource);
        }
    }

    /**
     * Chooses DCIM/Camera when shared storage is mounted, otherwise the app's own Pictures
     * directory, and returns a file URI named from DateUtils.getCreateFileName("IMG_") plus
     * ".jpg". A null directory returns null, which copyCacheImgToGallery treats as failure.
     */
    private static Uri createOutputUri(Context context) {
        String path;
        File externalStoragePublicDirectory;
        String externalStorageState = Environment.getExternalStorageState();
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        if (externalStorageState.equals("mounted")) {
            externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        } else {
            externalStoragePublicDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (externalStoragePublicDirectory == null) {
            return null;
        }
        if (!externalStoragePublicDirectory.exists()) {
            externalStoragePublicDirectory.mkdirs();
        }
        if (externalStorageState.equals("mounted")) {
            path = externalStoragePublicDirectory.getAbsolutePath() + File.separator + "Camera" + File.separator;
        } else {
            path = externalStoragePublicDirectory.getAbsolutePath();
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return Uri.fromFile(new File(file, DateUtils.getCreateFileName("IMG_") + ".jpg"));
    }

    /**
     * Inserts a row describing a JPEG under DCIM/Camera and returns its content URI, or null if
     * the resolver refuses the insert; the display name carries no extension and DATE_TAKEN is
     * stored as a string of milliseconds.
     */
    private static Uri createOutImageUri(Context context) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, DateUtils.getCreateFileName("IMG_"));
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, ValueOf.toString(Long.valueOf(System.currentTimeMillis())));
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * Rebuilds the key Glide's data cache uses for a URL with no signature, hashes it with
     * SafeKeyGenerator and appends ".0", the name suffix of the first value file of a disk cache
     * entry. The file is only present if the picture was cached under exactly that key, and
     * existence is not checked here.
     */
    public static File getCacheFile(Context context, String url) {
        DataCacheKey dataCacheKey = new DataCacheKey(new GlideUrl(url), EmptySignature.obtain());
        return new File(Glide.getPhotoCacheDir(context), new SafeKeyGenerator().getSafeKey(dataCacheKey).concat(".0"));
    }
}
