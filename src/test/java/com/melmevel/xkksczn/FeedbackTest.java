/*
 * Drives FeedbackActivity under Robolectric through its type tiles, image grid, message limits and
 * submit, then checks what the backend records. Each test gets a fresh activity from open() and
 * tears it down in close(). addImage is the shared path that answers the activity's content picker
 * with a freshly written PNG. The image grid keeps an add tile at position 0, so every item count
 * asserted here includes that tile.
 */
package com.melmevel.xkksczn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.leon.base.R;
import com.leon.base.activity.FeedbackActivity;
import com.leon.base.dialog.AdComplaintDialog;
import com.leon.base.utils.Const;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Feedback with type, message rules, images (add, remove), upload and submit. */
public class FeedbackTest extends AppTestBase {

    private ActivityController<FeedbackActivity> controller;
    private FeedbackActivity a;

    @Before
    public void open() {
        // setup() runs create, start and resume, so views are ready for clicks as soon as a test
        // begins.
        controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        a = controller.get();
    }

    @After
    public void close() {
        // Drives the activity all the way to destroyed, so no instance outlives its test.
        controller.pause().stop().destroy();
    }

    /**
     * Resolves the highlight colour from resources, so the tile check compares against the same
     * int the views use.
     */
    private int white() {
        return a.getResources().getColor(R.color.white);
    }

    @Test
    public void typeImagesAndSubmitAreRecorded() throws Exception {
        // Tapping tile 1 and then tile 2 checks that selection moves rather than accumulates: only
        // tile 2 should end up white.
        a.findViewById(R.id.type_1_tv).performClick();
        a.findViewById(R.id.type_2_tv).performClick();
        int[] tiles = {R.id.type_0_tv, R.id.type_1_tv, R.id.type_2_tv, R.id.type_3_tv};
        for (int i = 0; i < 4; i++) {
            assertEquals("tile " + i, i == 2, ((TextView) a.findViewById(tiles[i])).getCurrentTextColor() == white());
        }

        RecyclerView rv = a.findViewById(R.id.img_rv);
        // After one add, the adapter holds 2 items: the add tile and the image.
        addImage(rv, true);
        // cancelling the picker keeps the add tile and the image
        HomePages.row(rv, 0).performClick();
        idle();
        // Delivering RESULT_CANCELED with no data stands for the user backing out of the picker.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        // The add tile has no remove button, which is how it is told apart from image rows.
        assertTrue(HomePages.row(rv, 0).findViewById(R.id.remove_iv) == null);
        // The second add is expected to open the picker directly, with no confirmation dialog.
        addImage(rv, false);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Removing the row at position 2, the second image, brings the count from 3 back to 2.
        HomePages.row(rv, 2).findViewById(R.id.remove_iv).performClick();
        idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(HomePages.row(rv, 1).findViewById(R.id.remove_iv) != null);
        // Two images end up attached, so submit should produce two uploads.
        addImage(rv, false);

        ((EditText) a.findViewById(R.id.edt_message)).setText("查分页面打不开");
        ((EditText) a.findViewById(R.id.edt_contact)).setText("me@example.com");
        a.findViewById(R.id.btn_commit).performClick();
        // Submit completes in the background, and the activity finishing marks the end of uploads
        // and the feedback post.
        waitFor(() -> a.isFinishing());

        assertEquals("提交反馈成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> uploads = backend.records("upload");
        // There is one upload record per attached image.
        assertEquals(2, uploads.size());
        JsonObject fb = backend.records("feedback").get(0);
        assertEquals("查分页面打不开", fb.get("feedbackContennt").getAsString());
        // The type field holds the selected tile's label text, not its index.
        assertEquals(((TextView) a.findViewById(R.id.type_2_tv)).getText().toString(), fb.get("type").getAsString());
        assertEquals("me@example.com", fb.get("contactInformation").getAsString());
        // picUrl joins the returned upload URLs with a comma, in upload order; for example, "u1"
        // and "u2" give "u1,u2".
        assertEquals(uploads.get(0).get("url").getAsString() + "," + uploads.get(1).get("url").getAsString(),
                fb.get("picUrl").getAsString());
    }

    /** Taps the add tile; the first time confirms the prompt; answers the picker with a new image. */
    private void addImage(RecyclerView rv, boolean prompt) throws Exception {
        // Row 0 is the add tile on every call, whatever images are already present.
        HomePages.row(rv, 0).performClick();
        idle();
        if (prompt) {
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals("当前操作会访问手机图片资源，是否确定？", ((TextView) d.findViewById(R.id.title_tv)).getText().toString());
            d.findViewById(R.id.confirm_tv).performClick();
        }
        // Taken right after the tap, so this is the picker request that this add caused.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // An 8x8 ARGB PNG written to a temp file gives the activity a real, decodable image.
        File f = File.createTempFile("feedback", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(f);
        // Registering the stream lets the content resolver open the file Uri under Robolectric.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new FileInputStream(f));
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    @Test
    public void failedUploadClosesTheDialogAndKeepsTheImages() throws Exception {
        RecyclerView rv = a.findViewById(R.id.img_rv);
        addImage(rv, true);
        ((EditText) a.findViewById(R.id.edt_message)).setText("查分页面打不开");
        // Port 1 on loopback has no listener, so the upload request fails to connect.
        Const.BASE_URL = "http://127.0.0.1:1"; // nothing listens there
        a.findViewById(R.id.btn_commit).performClick();
        // The loading dialog that submit shows is captured right after the click, so the wait can
        // watch for it to close.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        // The image survives the failure: the add tile plus one image.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(HomePages.row(rv, 0).findViewById(R.id.remove_iv) == null);
    }

    @Test
    public void messageRulesAndAdComplaint() {
        // With an empty message, a validation toast appears before anything is sent.
        a.findViewById(R.id.btn_commit).performClick();
        assertEquals("请编辑意见与建议", ShadowToast.getTextOfLatestToast());

        EditText message = a.findViewById(R.id.edt_message);
        // Builds a string of 205 copies of one character; the field caps it at 200, and the
        // counter then reads "200/200".
        message.setText(new String(new char[205]).replace('\0', '字'));
        assertEquals(200, message.getText().length());
        assertEquals("200/200", ((TextView) a.findViewById(R.id.tv_message_number)).getText().toString());

        // btn_notification opens an AdComplaintDialog, and its close_tv dismisses it.
        a.findViewById(R.id.btn_notification).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AdComplaintDialog && d.isShowing());
        d.findViewById(R.id.close_tv).performClick();
        assertTrue(!d.isShowing());
        // Neither the validation failure nor the dialog posts any feedback.
        assertTrue(backend.records("feedback").isEmpty());
    }
}
