/*
 * Holds a post draft, made of text, a picture list and either pictures or one video, and uploads
 * it. mediaTypeLiveData selects the path: -1 means nothing is chosen, 1 means pictures, and any
 * other value takes the video branch. For pictures, submit clears uploadList and uploads from
 * index 0 through uploadPic, and PicUploadConsumer receives each result. For video, the cover file
 * is uploaded first and handed to CoverUploadConsumer, while uploadVideo sends the video file to
 * VideoUploadConsumer. Every upload is observed on the main thread and kept through addSubscribe.
 */
package com.calrifen.live.module.community.vm;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.luck.picture.lib.entity.LocalMedia;
import com.calrifen.live.base.BaseDatabindingViewModel;
import com.calrifen.live.entity.common.PicEntity;
import com.calrifen.live.util.FileUtil;
import com.calrifen.live.util.LogUtil;
import com.calrifen.live.util.StringUtils;
import com.calrifen.live.util.http.HttpUtil;

import app.community.publish.callback.CoverUploadConsumer;
import app.community.publish.callback.CoverUploadErrorConsumer;
import app.community.publish.callback.NoopRunnable;
import app.community.publish.callback.PicUploadConsumer;
import app.community.publish.callback.VideoUploadConsumer;
import app.community.publish.callback.VideoUploadErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;

public class PublishTopicViewModel extends BaseDatabindingViewModel {

    public PublishTopicViewModel(Application application) {
        super(application);
    }

    // 发送内容
    public MutableLiveData<String> contentLiveData = new MutableLiveData<>();
    /**
     * Observable, so the publish screen's adapter and footer observer follow every change to it.
     */
    public ObservableArrayList<PicEntity> picList = new ObservableArrayList<>();
    public ArrayList<PicEntity> uploadList = new ArrayList<>();

    /**
     * The starting type comes from defaultMediaType when the view model is built: -1 in review
     * mode, otherwise 1.
     */
    public MutableLiveData<Integer> mediaTypeLiveData = new MutableLiveData<>(defaultMediaType());
    public LocalMedia selectedMedia;
    public File coverFile;
    public String coverUrl;
    public String videoUrl;

    public void uploadPic(int index){
        // Each call shows the dialog, retries included.
        showDialog();
        // Stored so the error handler retries the same picture.
        currentIndex = index;
        // The picture's picUrl is treated as a local file path.
        addSubscribe(HttpUtil.uploadImg(new File(picList.get(index).picUrl))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PicUploadConsumer(this), e -> {
                    // 上传失败时重试，最多重试5次
                    if(retryCount==5) {
                        showToast("上传图片失败，请检查网络是否正常");
                        dismissDialog();
                        return;
                    }
                    // The counter belongs to the view model, so failures add up across all
                    // pictures of a submit. From 0, five failures retry, and the sixth, with the
                    // count at 5, shows the toast and stops.
                    retryCount++;
                    // Each retry adds a new subscription and shows the dialog again.
                    uploadPic(currentIndex);
                },NoopRunnable.INSTANCE));
    }

    public int currentIndex;
    public int retryCount;
    @Override
    public void submit() {
        // Trims the text so that whitespace-only input is checked as its trimmed form.
        String value = contentLiveData.getValue();
        if(value != null) {
            value = value.trim();
        }
        // The value is unboxed here, so mediaTypeLiveData must hold a non-null value, and the
        // media choice is checked before the text.
        if(-1 == mediaTypeLiveData.getValue()) {
            showToast("请选择发送图片或视频");
            return;
        }
        if(StringUtils.isNull(value)){
            showToast("请输入内容");
            return;
        }
        if(1 == mediaTypeLiveData.getValue()) {
            if(picList != null && picList.size() != 0) {
                uploadList.clear();
                // The upload starts at the first picture, and uploadList was emptied just before
                // so it only collects this submit's results.
                uploadPic(0);
            } else {
                showToast("至少上传一张图片");
            }
        } else if(selectedMedia != null && coverFile != null){
            showDialog();
            // The cover goes up first, and CoverUploadConsumer or CoverUploadErrorConsumer handles
            // the result.
            addSubscribe(HttpUtil.uploadImg(coverFile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoverUploadConsumer(this),new CoverUploadErrorConsumer(this)));
        }
    }

    public void clearSelection(){
        // Resets only the local selection, leaving coverUrl and videoUrl as they were.
        coverFile = null;
        selectedMedia = null;
    }

    public int defaultMediaType() {
        return isReviewMode() ? -1 : 1;
    }

    public void uploadVideo(){
        LogUtil.d("Upload","开始上传视频文件");
        showDialog();
        // selectedMedia must be set, and the file path is chosen by StringUtils.getNotNullString
        // from the real path and the plain path.
        addSubscribe(HttpUtil.uploadFile(new File(StringUtils.getNotNullString(selectedMedia.getRealPath(),selectedMedia.getPath())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoUploadConsumer(this), new VideoUploadErrorConsumer(this)));
    }

    public void setVideo(LocalMedia selectedMedia, Bitmap cover) {
        this.selectedMedia = selectedMedia;
        if(cover != null) {
            // Writes the cover to a file named topic_video_cover.jpg, and a null cover keeps any
            // earlier coverFile.
            coverFile = FileUtil.saveBitmap(cover,"topic_video_cover.jpg");
        }
    }

    /**
     * Media type 1: the post carries pictures.
     */
    public boolean isPictureMode() {
        // Comparing with equals avoids unboxing, so a null type gives false instead of throwing.
        return Integer.valueOf(1).equals(mediaTypeLiveData.getValue());
    }
}
