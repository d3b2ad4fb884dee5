package com.leon.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.leon.base.R;

/**
 * Notice at the top of the screen telling which permission is asked and why, shown beside the
 * system or YesNoDialog prompt. setPermission works after show().
 */
public class PermissionDialog extends Dialog {

    private TextView title_tv, content_tv;

    public PermissionDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        getWindow().setGravity(Gravity.TOP);
        getWindow().setWindowAnimations(R.style.TopDialogAnimation);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        title_tv = findViewById(R.id.title_tv);
        content_tv = findViewById(R.id.content_tv);
    }

    public void setPermission(String title, String content) {
        title_tv.setText(title);
        content_tv.setText(content);
    }
}
