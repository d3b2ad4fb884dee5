/*
 * Shows a consent dialog that the back key and outside taps cannot close, with two tappable links
 * in its body text and two buttons that record refusal or agreement. onCreate builds the view,
 * registers with EventBus and attaches the link spans. A link tap shows a loading dialog and asks
 * AppUtils for the document. The resulting ProxyEvent, delivered on the main thread, closes the
 * loader and opens WebActivity with the event's url. Both links share one tap counter, and the
 * owner must call onDestory to undo the EventBus registration made in onCreate.
 */
package com.leon.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.leon.base.R;
import com.leon.base.activity.WebActivity;
import com.leon.base.event.ProxyEvent;
import com.leon.base.listener.OnUserAgreeListener;
import com.leon.base.utils.AppUtils;
import com.leon.base.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserAgreeDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Field initializers run after super(context), so getContext() is already set when the app
     * name is read.
     */
    String appName = getContext().getResources().getString(R.string.app_name);
    /**
     * The span offsets in onCreate index into this exact string, so any edit before or inside the
     * two bracketed titles must move them.
     */
    String text = "欢迎使用本款产品！\n" +
                  "我们根据最新的法律条款及监管要求，向您\n" +
                  "说明本软件的《用户协议》和《隐私政策》\n" +
                  "，请您阅读并充分理解相关条例。\n" +
                  "我们非常重视用户的隐私，隐私权是您重要\n" +
                  "的权利。您在使用我们的服务时，我们可能\n" +
                  "会收集和使用您的相关信息。我们希望通过\n" +
                  "该《隐私政策》向您说明，您在使用本软件\n" +
                  "过程中，我们收集、使用这些信息的方式。\n" +
                  "如您同意并接受全部条款，请点击“同意并\n" +
                  "使用”。";
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvAgree;
    private OnUserAgreeListener onProxyListener;
    private Context context;
    /**
     * Shared by both spans, so tapping each link once already brings it to 2.
     */
    private int proxyClickCount = 0;
    /**
     * Assigned at the end of onCreate, shown by each link tap and dismissed by proxyEvent.
     */
    private LoadingDialog loadingDialog;

    public UserAgreeDialog(Context context, OnUserAgreeListener onProxyListener) {
        super(context);
        // Together with the call below, this means neither the back key nor a tap outside closes
        // the dialog, leaving the two buttons to do it.
        setCancelable(false);
        this.onProxyListener = onProxyListener;
        this.context = context;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_user_agree);
        // Registration happens each time onCreate runs and is undone only by onDestory.
        EventBus.getDefault().register(this);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvAgree = findViewById(R.id.tv_agree);
        tvAgree.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Caps the text at 325dp tall, for example 650px at density 2.0, so longer text scrolls
        // inside the view.
        tvContent.setMaxHeight(dipToPx(325));
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This replaces the method set just above; LinkMovementMethod extends
        // ScrollingMovementMethod, so the text both scrolls and reacts to span taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the press highlight drawn behind a tapped span.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                proxyClickCount++;
                // Exact equality sets the flag once, on the second link tap overall; later taps
                // leave it as is.
                if (proxyClickCount == 2) {
                    SPUtils.getInstance(getContext()).setShuangDianHttp(true);
                }
                // The loader stays up until proxyEvent receives the reply.
                loadingDialog.show();
                AppUtils.getInstance().yongHuXieYi(getContext());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Link color with no underline, the same in both spans.
                ds.setColor(Color.parseColor("#2455F4"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                proxyClickCount++;
                if (proxyClickCount == 2) {
                    SPUtils.getInstance(getContext()).setShuangDianHttp(true);
                }
                loadingDialog.show();
                AppUtils.getInstance().yinSiZhengCe(getContext());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2455F4"));
                ds.setUnderlineText(false);
            }
        };
        // Character ranges of 《用户协议》 and 《隐私政策》 in the text
        spannableString.setSpan(agreementSpan, 36, 42, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Traced: the first line takes 10 characters and the second 20, so the first title's
        // brackets sit at 36 and 41 and the second title spans 43 to 48; end offsets are
        // exclusive.
        spannableString.setSpan(privacySpan, 43, 49, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        // Created after the spans are attached; the spans read it only on a tap, by which point it
        // is set.
        loadingDialog = new LoadingDialog(context);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both buttons, so it branches on the view id.
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (onProxyListener != null) {
                onProxyListener.onRefuse();
            }
            // The listener, when present, hears of the refusal before the dialog closes.
            dismiss();
        } else if (id == R.id.tv_agree) {
            // Agreement is saved before the listener runs, so onAgreen already sees the stored
            // flag.
            SPUtils.getInstance(getContext()).setUserAgree(true);
            if (onProxyListener != null) {
                onProxyListener.onAgreen();
            }
            dismiss();
        }
    }

    private int dipToPx(int dp) {
        // Uses system display metrics, not the dialog's resources; the float result is truncated,
        // so 325dp at density 2.75 gives 893 rather than 893.75.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void proxyEvent(ProxyEvent event) {
        // Events arriving while the dialog is hidden are ignored, leaving the loader and screen
        // untouched.
        if (!isShowing()) {
            return;
        }
        loadingDialog.dismiss();
        Log.d("leon_log", "url " + event.getUrl());
        Intent intent = new Intent(getContext(), WebActivity.class);
        intent.putExtra("url", event.getUrl());
        // NEW_TASK allows starting the activity from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * The owner must call this once done with the dialog to balance the register call in onCreate;
     * dismiss alone leaves this subscriber registered.
     */
    public void onDestory() {
        EventBus.getDefault().unregister(this);
    }
}
