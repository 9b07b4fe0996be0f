/*
 * Full-screen pager that shows a list of picture URLs or paths, starts at a given index and shows
 * a page counter. Callers launch it through startActivity with the list and index as extras;
 * onCreate inflates the view, builds the adapter, then reads and clamps the extras, finishing
 * early when the list is missing or empty. Tapping a picture closes the screen with a fade, and a
 * long press scans the picture for a QR code and offers to save it, which first requests storage
 * write permission.
 */
package com.evmetro.pictureselector.preview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.evmetro.lib.permission.MPermission;
import com.evmetro.pictureselector.databinding.PicActivityPreviewBinding;
import com.evmetro.pictureselector.preview.listener.ClickListener;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class PreviewAlbumActivity extends AppCompatActivity {
    private static final String INTENT_KEY_INDEX = "key_index";
    private static final String INTENT_KEY_LIST = "key_list_string";
    private PicActivityPreviewBinding mBinding;
    private PreviewAlbumAdapter mAdapter;
    private List<String> picList;
    private int curPosition;

    public static void startActivity(Context context, int curPosition, ArrayList<String> picList) {
        Intent intent = new Intent(context, PreviewAlbumActivity.class);
        intent.putExtra(INTENT_KEY_INDEX, curPosition);
        intent.putExtra(INTENT_KEY_LIST, picList);
        context.startActivity(intent);
    }

    private void parserIntent() {
        Intent mIntent = getIntent();
        this.picList = mIntent.getStringArrayListExtra(INTENT_KEY_LIST);
        this.curPosition = mIntent.getIntExtra(INTENT_KEY_INDEX, 0);
        if (this.picList == null || this.picList.isEmpty()) {
            finish();
            return;
        }
        // Clamps the index into the list, for example 7 with 5 pictures becomes 4 and -2 becomes
        // 0.
        this.curPosition = Math.min(Math.max(0, this.curPosition), this.picList.size() - 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = PicActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
        parserIntent();
        // finish() does not end onCreate, so this return keeps the code below from using a null or
        // empty list.
        if (isFinishing()) {
            return;
        }
        mBinding.pager.setAdapter(mAdapter);
        mAdapter.addAll(this.picList);
        setPreviewIndicator(this.curPosition);
        // The item is selected only after the adapter holds the list so the index exists; false
        // jumps there without a scroll animation.
        mBinding.pager.setCurrentItem(this.curPosition, false);
        mBinding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                PreviewAlbumActivity.this.setPreviewIndicator(position);
            }
        });
    }

    private void init() {
        mAdapter = new PreviewAlbumAdapter(Glide.with(this), new ClickListener() {
            @Override
            public void onPhotoTap(View view) {
                PreviewAlbumActivity.this.finish();
                PreviewAlbumActivity.this.overridePendingTransition(R.anim.picture_anim_fade_in, R.anim.picture_anim_exit);
            }

            @Override
            public void onLongClick(int position) {
                // Reads the URL from the adapter's live list; the QR result callback passed below
                // does nothing with the text.
                final String picUrl = mAdapter.getAll().get(position);
                GlideUtil.decodeQRCodeString(PreviewAlbumActivity.this, picUrl, url -> PreviewAlbumActivity.this.savePictureToGallery(url), qrText -> {});
            }
        });
    }

    private void setPreviewIndicator(int position) {
        // Adds 1 for display, so page index 2 of 5 pictures shows 3 and 5.
        String str = getString(com.evmetro.pictureselector.R.string.pic_preview_image_num, position + 1, this.picList.size());
        mBinding.curPage.setText(str);
        this.curPosition = position;
    }

    /**
     * The save task runs with the application context, which is also used for its result toast,
     * only after the permission request succeeds.
     */
    private void savePictureToGallery(final String imgUrl) {
        MPermission.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, () -> {
            GlideUtil.insertPicToGallery(getApplicationContext(), imgUrl);
            return Unit.INSTANCE;
        });
    }
}
