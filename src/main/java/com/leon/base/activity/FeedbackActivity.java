/*
 * Collects a feedback message, one of four type labels, a contact string and up to five images,
 * then uploads the images one at a time and sends everything through AppUtils.feedback. At first
 * the adapter shows a separate list holding only the "add" placeholder. Later changes go through
 * mImageList, which gets "add" back at index 0 after picking, removing or a failed upload whenever
 * fewer than five images remain. Below Android 13, images come from ImagePicker behind
 * READ_EXTERNAL_STORAGE. From 13 on they come from a GetContent launcher, and each picked image is
 * re-encoded as a JPEG in a cache folder. EventBus events drive adding, removing, upload results
 * and the final result; the activity subscribes in initViews and unsubscribes in onDestroy.
 */
package com.leon.base.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import com.leon.base.R;
import com.leon.base.adapter.FeedbackImgAdapter;
import com.leon.base.base.BaseActivity;
import com.leon.base.base.BaseApp;
import com.leon.base.dialog.AdComplaintDialog;
import com.leon.base.dialog.LoadingDialog;
import com.leon.base.dialog.PermissionDialog;
import com.leon.base.dialog.YesNoDialog;
import com.leon.base.event.AddImageEvent;
import com.leon.base.event.FeedbackResultEvent;
import com.leon.base.event.RemoveImageEvent;
import com.leon.base.event.UploadResultEvent;
import com.leon.base.listener.OnHeaderViewListener;
import com.leon.base.listener.OnYesNoListener;
import com.leon.base.utils.AppUtils;
import com.leon.base.utils.GlideLoader;
import com.leon.base.utils.SPUtils;
import com.leon.base.utils.UploadUtils;
import com.leon.base.utils.Utils;
import com.leon.base.widget.HeaderView;
import com.leon.base.widget.MyToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Edit Feedback
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener,OnHeaderViewListener,EasyPermissions.PermissionCallbacks {

    private TextView tvMessageNumber;
    private EditText edtContact, edtMessage;
    TextView type_0_tv,type_1_tv,type_2_tv,type_3_tv;
    FrameLayout ad_layout;
    private RecyclerView img_rv;
    private FeedbackImgAdapter imgAdapter;
    private List<String> imageList;
    private HeaderView header_view;
    private TextView email_tv;

    /**
     * Stays null until commit is pressed with a type selected; it then holds that type's label
     * text.
     */
    private String feedbackType=null;
    /**
     * -1 means no type is chosen; 0 to 3 pick type_0_tv to type_3_tv.
     */
    private int feedbackTypeSelect=-1;

    @Override
    protected int getViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        BaseApp.app.addActivity(this);
        BaseApp.app.setUnShowBackAd(true);
        String sdkVer = Build.VERSION.RELEASE; // 3.1-update1; 2.2
        String sdkStr = sdkVer;
        if (sdkVer.contains(".")) {
            // Keeps only the major version, e.g. "8.1.0" gives "8", while "13" has no dot and
            // stays "13".
            sdkStr = sdkVer.substring(0, sdkVer.indexOf("."));
        }
        try {
            // Only this value decides between the permission plus ImagePicker path (below 13) and
            // the GetContent path (13 and up).
            sdkVersion = Integer.parseInt(sdkStr);
        } catch (NumberFormatException e) {
            // A release name that is not a number (a preview build): Android 13 is API 33.
            sdkVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? 13 : 12;
        }

        // The activity result API needs the launcher registered before the activity is started, so
        // it is created during setup rather than when an image is requested.
        mGalleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::handleGalleryResult);

        initView();
    }

    @Override
    public void onBack() {
        finish();
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        yesNoDialog = new YesNoDialog(this, new OnYesNoListener() {
            @Override
            public void onConfirm(int id) {
                // permissionDialog and this dialog are shown together, so both answers close it as
                // well.
                permissionDialog.dismiss();
                // Below 13, this asks for the runtime permission; a grant reaches
                // onPermissionsGranted, which opens the picker.
                if (sdkVersion < 13) {
                    EasyPermissions.requestPermissions(FeedbackActivity.this, "读取权限", REQUEST_READ, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    mGalleryLauncher.launch("image/*");
                    // Consent is stored so that later add events on 13 and up open the picker
                    // without prompting.
                    SPUtils.getInstance(FeedbackActivity.this).setFeedbackImagePermission(true);
                }
            }

            @Override
            public void onCancel() {
                permissionDialog.dismiss();
            }
        });
        adComplaintDialog = new AdComplaintDialog(this);
        permissionDialog = new PermissionDialog(this);
        header_view=findViewById(R.id.header_view);
        header_view.setTitle("意见反馈");
        header_view.setOnHeaderViewListener(this);
        tvMessageNumber = findViewById(R.id.tv_message_number);
        edtContact = findViewById(R.id.edt_contact);
        edtContact.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button btnCommit = findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(this);
        Button btnNotification = findViewById(R.id.btn_notification);
        btnNotification.setOnClickListener(this);
        edtMessage = findViewById(R.id.edt_message);
        edtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the length before trimming. Pasting to 250 characters shows
                // "250/200", and delete(200, 250) fires this callback again, which shows
                // "200/200".
                int num = s.length();
                tvMessageNumber.setText(num + "/200");
                if (num > 200) {
                    s.delete(200, num);
                }
            }
        });

        type_0_tv=findViewById(R.id.type_0_tv);
        type_0_tv.setOnClickListener(this);
        type_1_tv=findViewById(R.id.type_1_tv);
        type_1_tv.setOnClickListener(this);
        type_2_tv=findViewById(R.id.type_2_tv);
        type_2_tv.setOnClickListener(this);
        type_3_tv=findViewById(R.id.type_3_tv);
        type_3_tv.setOnClickListener(this);
        img_rv=findViewById(R.id.img_rv);
        // Four image tiles per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        img_rv.setLayoutManager(manager);
        imgAdapter=new FeedbackImgAdapter(this);
        img_rv.setAdapter(imgAdapter);
        imageList=new ArrayList<>();
        // "add" is a placeholder entry, not a path; the image handlers look for it by value.
        imageList.add("add");
        imgAdapter.setList(imageList);

        email_tv=findViewById(R.id.email_tv);
        // The stored email is wrapped in bold and underline tags, and Html.fromHtml turns them
        // into styled text.
        String email = "如您还有其他问题，可联系我们(<b><u>" + SPUtils.getInstance(this).getEmail()+"</u></b>)";
        email_tv.setText(Html.fromHtml(email));
        email_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().email(FeedbackActivity.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit) {
            // With no type selected, feedbackType keeps its last value, which is null at first,
            // and the feedback is still sent.
            if(feedbackTypeSelect>-1){
                switch (feedbackTypeSelect){
                    case 0:
                        feedbackType=type_0_tv.getText().toString();
                        break;
                    case 1:
                        feedbackType=type_1_tv.getText().toString();
                        break;
                    case 2:
                        feedbackType=type_2_tv.getText().toString();
                        break;
                    case 3:
                        feedbackType=type_3_tv.getText().toString();
                        break;
                }
            }
            uploadFeedbackImages();
        }

        // The commit button's id matches none of these branches, so a commit click only runs the
        // block above.
        if(v.getId()==R.id.type_0_tv){
            feedbackTypeSelect=0;
            feedbackTypeChange();
        }else if(v.getId()==R.id.type_1_tv){
            feedbackTypeSelect=1;
            feedbackTypeChange();
        }else if(v.getId()==R.id.type_2_tv){
            feedbackTypeSelect=2;
            feedbackTypeChange();
        }else if(v.getId()==R.id.type_3_tv){
            feedbackTypeSelect=3;
            feedbackTypeChange();
        }else if(v.getId()==R.id.btn_notification){
            adComplaintDialog.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu item is passed on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void feedbackResultEvent(FeedbackResultEvent event) {
        MyToast.show(this, event.getMessage());
        // On failure the form stays open with its content, so it can be sent again.
        if (event.isSuccess()) {
            finish();
        }
    }

    private void feedbackTypeChange(){
        // All four labels are reset to the unselected style first, so that only the current choice
        // ends up highlighted.
        type_0_tv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_eeeeee));
        type_0_tv.setTextColor(getResources().getColor(R.color.color_101010));
        type_1_tv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_eeeeee));
        type_1_tv.setTextColor(getResources().getColor(R.color.color_101010));
        type_2_tv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_eeeeee));
        type_2_tv.setTextColor(getResources().getColor(R.color.color_101010));
        type_3_tv.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_eeeeee));
        type_3_tv.setTextColor(getResources().getColor(R.color.color_101010));

        switch (feedbackTypeSelect){
            case 0:
                type_0_tv.setBackground(getResources().getDrawable(R.drawable.bg_btn_classify_add));
                type_0_tv.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                type_1_tv.setBackground(getResources().getDrawable(R.drawable.bg_btn_classify_add));
                type_1_tv.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                type_2_tv.setBackground(getResources().getDrawable(R.drawable.bg_btn_classify_add));
                type_2_tv.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                type_3_tv.setBackground(getResources().getDrawable(R.drawable.bg_btn_classify_add));
                type_3_tv.setTextColor(getResources().getColor(R.color.white));
                break;


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApp.app.removeActivity(this);
        // Clears the flag that initViews set when the activity opened.
        BaseApp.app.setUnShowBackAd(false);
        EventBus.getDefault().unregister(this);
    }



    private AdComplaintDialog adComplaintDialog;
    private int sdkVersion;
    /**
     * The same code is used to request the permission and to check the grant in
     * onPermissionsGranted.
     */
    private static final int REQUEST_READ = 1715;
    private PermissionDialog permissionDialog;
    private YesNoDialog yesNoDialog;

    private ActivityResultLauncher<String> mGalleryLauncher;
    private ArrayList<String> mImageList=new ArrayList<String>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addImageEvent(AddImageEvent event) {
        // The placeholder stays until a picker opens or answers: selectImage removes it before
        // the list goes to ImagePicker, handleGalleryResult before it adds the picked image, so a
        // refused prompt or permission leaves the add tile in place.
        Log.e("feed_back","sdkVersion "+sdkVersion);
        // Below 13, the system permission decides whether to prompt; from 13 on, the consent flag
        // stored in SPUtils decides.
        if (sdkVersion < 13) {
            if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                permissionDialog.show();
                permissionDialog.setPermission("手机读写权限", "读取手机图片");
                yesNoDialog.show();
                yesNoDialog.setTitle("当前操作会访问手机图片资源，是否确定？");
            } else {
                selectImage();
            }
        } else {
            if (!SPUtils.getInstance(this).getFeedbackImagePermission()) {
                permissionDialog.show();
                permissionDialog.setPermission("手机读写权限", "读取手机图片");
                yesNoDialog.show();
                yesNoDialog.setTitle("当前操作会访问手机图片资源，是否确定？");
            } else {
                mGalleryLauncher.launch("image/*");
            }
        }
    }

    private void selectImage() {
        // Below 13 the list is passed to ImagePicker as preselected paths, without the placeholder.
        mImageList.remove("add");
        // At most five images, with no camera or video. The result comes back in onActivityResult
        // under request code 1121.
        ImagePicker.getInstance().setTitle("图片选择").showCamera(false)
                .showImage(true).showVideo(false).setSingleType(true).setMaxCount(5)
                .setImagePaths(mImageList)
                .setImageLoader(new GlideLoader())
                .start(this, 1121);
    }

    private void handleGalleryResult(Uri uri) {
        // GetContent gives a null uri when the user backs out, so nothing changes and the add tile
        // stays.
        if (uri != null) {
            try {
                // The picked content is decoded and written to a cache file, so the upload gets a
                // file path rather than a content uri.
                String imagePath= getImagePath(MediaStore.Images.Media.getBitmap(getContentResolver(), uri));
                Log.d("feed_back","-------------> "+imagePath);
                if(!TextUtils.isEmpty(imagePath)){
                    mImageList.remove("add");
                    mImageList.add(imagePath);
                    // The placeholder was removed just above, so the size counts real images.
                    // Four images bring the placeholder back; a fifth leaves it out.
                    if(mImageList.size() < 5) {
                        mImageList.add(0, "add");//再从头部添加 添加图标图片对象
                    }
                    imgAdapter.setList(mImageList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String getImagePath(Bitmap bitmap){
        // 文件路径
        String path = getImagePath(this) + new Date().getTime() + ".jpg";
        File file = new File(path);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // A failed write (e.g. a full disk) gives no path, so nothing is listed or uploaded.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // The stream is closed on every path, including after a failed compress.
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

        }
        return path;
    }

    private String getImagePath(Context context) {
        // Uses the external cache when storage is mounted or not removable, and the internal cache
        // otherwise.
        String directoryPath = ("mounted".equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) ? context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
        directoryPath += File.separator + "feed_back" + File.separator;
        File file = new File(directoryPath);
        if (!file.exists()) {
            // Created on first use; later calls reuse the folder.
            file.mkdirs();
        }
        return directoryPath;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeImageEvent(RemoveImageEvent event) {
        // The position counts the placeholder at index 0, if present. For example, removing one of
        // five images leaves four, so "add" returns at the front.
        mImageList.remove(event.getPosition());
        if(mImageList.size()<5 && !mImageList.get(0).equals("add")) {
            mImageList.add(0, "add");
        }
        imgAdapter.setList(mImageList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the ImagePicker path used below 13 reports here; the GetContent result on 13 and up
        // goes to handleGalleryResult.
        if (sdkVersion < 13) {
            if (resultCode != RESULT_OK) {
                // Picking was cancelled: selectImage took the placeholder out, so it comes back.
                if (requestCode == 1121) {
                    mImageList.add(0, "add");
                    imgAdapter.setList(mImageList);
                }
                return;
            }
            if (requestCode == 1121) {// RESULT_OK 返回结果码，等于 -1
                // The picker's selection replaces the whole list. Three selected gives ["add", a,
                // b, c], while five gives no placeholder.
                mImageList = data.getStringArrayListExtra("selectItems");
                if(mImageList.size()<5){//数组长度小于5，在集合头部添加图标对象
                    mImageList.add(0, "add");
                }
                imgAdapter.setList(mImageList);
            }
        }
    }

    private LoadingDialog loadingDialog;
    /**
     * The message must not be empty. The placeholder is removed so only paths are uploaded, and
     * each upload reports back through UploadResultEvent.
     */
    private void uploadFeedbackImages(){
        String message = edtMessage.getText().toString();
        if (TextUtils.isEmpty(message)) {
            MyToast.show(this, "请编辑意见与建议");
            return;
        }
        loadingDialog.show();
        // Resetting here lets a resend after a failed upload start from the first image with no
        // URLs.
        uplodIndex=0;
        urls="";
        if(mImageList.size()>0&&mImageList.get(0).equals("add")){
            mImageList.remove("add");
        }
        if(mImageList.size()>0){
            upload(mImageList.get(uplodIndex));
        }else{
            String contact = edtContact.getText().toString();
            // With no images, the feedback is sent at once with an empty URL string.
            AppUtils.getInstance().feedback(this, message, feedbackType,contact,urls);
        }
    }
    /**
     * The uploaded URLs joined by commas, in list order.
     */
    private String urls;
    private void upload(String path){
        Log.d("feed_back","path "+path);
        UploadUtils.getInstance().upload(path);
    }

    /**
     * Index in mImageList of the image being uploaded; uploadResultEvent moves it forward.
     */
    private int uplodIndex=0;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadResultEvent(UploadResultEvent event){
        // An event with an empty url is a failed upload: it neither advances the index nor sends.
        if(event!=null && !TextUtils.isEmpty(event.getUrl())){
            urls+=event.getUrl();
            // Two images as a worked case: "u1" at index 0 gives "u1," and uploads index 1, then
            // "u2" at index 1 gives "u1,u2" and sends.
            if(uplodIndex<mImageList.size()-1){
                urls+=",";
            }
            Log.d("upload_feedback","url "+event.getUrl()+" , index "+uplodIndex);
            if(uplodIndex<mImageList.size()-1){
                uplodIndex++;
                upload(mImageList.get(uplodIndex));
            }else{
                loadingDialog.dismiss();
                Log.d("upload_feedback","上传完成");
                // The message is read again because it may have been edited while the uploads ran.
                String message = edtMessage.getText().toString();
                if (TextUtils.isEmpty(message)) {
                    MyToast.show(this, "请编辑意见与建议");
                    return;
                }
                String contact = edtContact.getText().toString();
                AppUtils.getInstance().feedback(this, message, feedbackType,contact,urls);
            }
        }else if(event!=null){
            // A failed upload ends this sending: the dialog closes and the add tile comes back,
            // so the feedback can be sent again.
            loadingDialog.dismiss();
            MyToast.show(this, "图片上传失败");
            if(mImageList.size()<5) {
                mImageList.add(0, "add");
            }
            imgAdapter.setList(mImageList);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private boolean isGranted = false;
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // isGranted is never reset, so only the first grant opens the picker from here; later add
        // events pass the hasPermissions check in addImageEvent instead.
        if (requestCode == REQUEST_READ && !isGranted) {
            isGranted = true;
            selectImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denial only shows a toast. selectImage is not called, so the add tile stays.
        MyToast.show(this, "缺少读取权限，该功能暂时无法使用");
    }
}
